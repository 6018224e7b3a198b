// Stand-in for the stark framework's log helper.
package stark.common.basic.utils

import android.util.Log

object LogUtil {
    @JvmStatic fun e(message: String) {
        Log.e("LogUtil", message)
    }
}
