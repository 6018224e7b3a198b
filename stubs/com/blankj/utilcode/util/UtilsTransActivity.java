// Stand-in for the utility library's activity asking about a permission request with its description.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import app.holder.CallbackHolder;

public class UtilsTransActivity extends Activity {
    private final s_2 request = s_2.pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallbackHolder answer = new CallbackHolder(5, request, this);
        new AlertDialog.Builder(this).setMessage(request.desc).setCancelable(false)
                .setNegativeButton("No", (dialog, which) -> answer.handleResult(false))
                .setPositiveButton("Yes", (dialog, which) -> answer.handleResult(true)).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        request.onResult(this);
    }
}
