// Stand-in for the stark framework's stat and ad proxy (no ad service): it records events.
package stark.common.basic.event

import android.app.Activity
import android.view.ViewGroup

object EventStatProxy {
    @JvmField val events = mutableListOf<String>()

    fun statEvent1(activity: Activity, container: ViewGroup) = stat(activity, "event1", "shown")

    fun statEvent5(activity: Activity, container: ViewGroup) = stat(activity, "event5", "shown")

    fun stat(activity: Activity, position: String, result: String) {
        events.add("${activity.javaClass.simpleName} $position $result")
    }

    @JvmStatic fun getInstance() = this
}
