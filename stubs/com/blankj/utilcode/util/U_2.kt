// Stand-in for the utility library's toast helper (shortened name).
package com.blankj.utilcode.util

import android.app.ActivityThread
import android.widget.Toast

object U_2 {
    @JvmStatic fun a(resId: Int) = Toast.makeText(ActivityThread.currentApplication(), resId, Toast.LENGTH_SHORT).show()
}
