// Stand-in for the utility library's activity asking for a permission.
package com.blankj.utilcode.util

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import app.holder.CallbackHolder

/**
 * Unlike the library's transparent activity, this one shows its own Yes/No dialog.
 */
class UtilsTransActivity : Activity() {
    private val request = PermissionUtils.pending!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val answer = CallbackHolder(5, request, this)
        AlertDialog.Builder(this).setMessage(request.desc).setCancelable(false)
            .setNegativeButton("No") { _, _ -> answer.start(false) }
            .setPositiveButton("Yes") { _, _ -> answer.start(true) }.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        request.onResult(this)
}
