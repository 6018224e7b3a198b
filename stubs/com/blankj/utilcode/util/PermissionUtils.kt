// Stand-in for the utility library's permission request.
package com.blankj.utilcode.util

import android.app.Activity
import android.app.ActivityThread
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class PermissionUtils(private val permissions: Array<String>, val desc: String, private val onGranted: () -> Unit) {
    fun request() {
        val context = ActivityThread.currentApplication()
        pending = this
        if (granted(context)) onGranted()
        else context.startActivity(Intent(context, UtilsTransActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun onResult(activity: Activity) {
        activity.finish()
        // A refusal calls nothing here; the library reports the denied permissions to its
        // callback.
        if (granted(activity)) onGranted()
    }

    private fun granted(context: Context) =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    interface OnExplainListener {
        interface ShouldRequest {
            fun start(shouldRequest: Boolean)
        }
    }

    companion object {
        var pending: PermissionUtils? = null

        fun requestPermissions(request: PermissionUtils?, activity: UtilsTransActivity) = activity.requestPermissions(request!!.permissions, 1)
    }
}
