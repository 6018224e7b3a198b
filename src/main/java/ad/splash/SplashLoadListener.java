/*
 * Reports each HMS splash ad load outcome to SplashStatReporter for the activity, and calls the
 * callback's next() to move on after the ad is dismissed or fails to load.
 */
package ad.splash;

import com.huawei.hms.ads.splash.SplashView;

import splashreport.SplashStatReporter;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;
import text.TextFormatter;

public final class SplashLoadListener extends SplashView.SplashAdLoadListener {
    public final common.ResourceListCallback callback;
    public final ADBaseSplashActivity activity;
    public final SplashHost owner;

    public SplashLoadListener(SplashHost host, ADBaseSplashActivity activity, common.ResourceListCallback callback) {
        this.owner = host;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdDismissed() {
        super.onAdDismissed();
        callback.next();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        LogUtil.e(TextFormatter.concat(errorCode, "onAdFailedToLoad: "));
        owner.getClass();
        SplashStatReporter.reportResult(activity, "error");
        callback.next();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        owner.getClass();
        // No next() call here, so after a successful load the flow only moves on once
        // onAdDismissed runs.
        SplashStatReporter.reportResult(activity, "success");
    }
}
