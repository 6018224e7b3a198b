package ad.splash;

import com.huawei.hms.ads.splash.SplashView;

import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashHost {
    public void show(ADBaseSplashActivity activity, common.ResourceListCallback callback) {
        SplashView view = new SplashView(activity);
        activity.setContentView(view);
        view.load(new SplashLoadListener(this, activity, callback));
    }
}
