// Stand-in for the utility library's permission request (shortened name).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class s_2 {
    static s_2 pending;
    final String desc;
    private final String[] permissions;
    private final Runnable onGranted;

    public s_2(String[] permissions, String desc, Runnable onGranted) {
        this.permissions = permissions;
        this.desc = desc;
        this.onGranted = onGranted;
    }

    /** Goes on at once when granted, else asks on UtilsTransActivity with the description. */
    public void request() {
        Context context = ActivityThread.currentApplication();
        pending = this;
        if (granted(context)) onGranted.run();
        else context.startActivity(new Intent(context, UtilsTransActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void b(s_2 request, UtilsTransActivity activity) {
        activity.requestPermissions(request.permissions, 1);
    }

    void onResult(Activity activity) {
        activity.finish();
        if (granted(activity)) onGranted.run();
    }

    private boolean granted(Context context) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
