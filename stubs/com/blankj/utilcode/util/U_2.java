// Stand-in for the utility library's toast helper (shortened name).
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.widget.Toast;

public final class U_2 {
    public static void a(int resId) {
        Toast.makeText(ActivityThread.currentApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}
