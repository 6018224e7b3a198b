// Stand-in for the utility library's log helper.
package com.blankj.utilcode.util

import android.util.Log

object LogUtils {
    @JvmStatic fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
