// Stand-in for the More screen library's item: a title and the intent its action starts.
package com.stark.more.entity;

import android.app.Activity;
import android.content.Intent;

public class MoreItem {
    public final String title;
    private final Intent intent;

    public MoreItem(String title, Intent intent) {
        this.title = title;
        this.intent = intent;
    }

    public void action(Activity activity) {
        activity.startActivity(intent);
    }
}
