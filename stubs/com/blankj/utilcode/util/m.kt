// Stand-in for the utility library's log helper (shortened name).
package com.blankj.utilcode.util

import android.util.Log

object m {
    @JvmStatic fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}
