// Stand-in for the utility library's log helper (shortened name).
package com.blankj.utilcode.util;

import android.util.Log;

public final class m {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
