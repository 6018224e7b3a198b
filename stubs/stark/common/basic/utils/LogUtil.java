// Stand-in for the stark framework's log helper.
package stark.common.basic.utils;

import android.util.Log;

public final class LogUtil {
    public static void e(String message) {
        Log.e("LogUtil", message);
    }
}
