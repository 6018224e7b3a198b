/*
 * Forwards ad results to EventStatProxy's instance and notifies an optional stat callback, doing
 * nothing when the callback is null.
 */
package report

import android.app.Activity
import stark.common.basic.event.EventStatProxy
import stark.common.basic.event.IEventStat

object AdStatReporter {
    @JvmStatic fun reportResult(activity: Activity, adPosition: String, result: String) =
        EventStatProxy.getInstance().stat(activity, adPosition, result)

    @JvmStatic fun notifyCallback(callback: IEventStat.IStatEventCallback?) = callback?.onStatDone()
}
