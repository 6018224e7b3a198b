// Stand-in for the utility library's toast helper.
package com.blankj.utilcode.util

import android.app.ActivityThread
import android.widget.Toast

object ToastUtils {
    @JvmStatic fun showShort(resId: Int) = Toast.makeText(ActivityThread.currentApplication(), resId, Toast.LENGTH_SHORT).show()
}
