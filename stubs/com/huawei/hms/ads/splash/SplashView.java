// Stand-in for the Huawei ads SDK's splash view (no ad service here): loaded, then dismissed after 3 s, or a test's failure.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class SplashView extends TextView {
    public static int failCode;

    public SplashView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 193, 7));
    }

    public void load(SplashAdLoadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (failCode != 0) {
                listener.onAdFailedToLoad(failCode);
                return;
            }
            listener.onAdLoaded();
            main.postDelayed(listener::onAdDismissed, 3000);
        });
    }

    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
