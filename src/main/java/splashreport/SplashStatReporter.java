package splashreport;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashStatReporter {
    public static void reportResult(ADBaseSplashActivity activity, String result) {
        EventStatProxy.getInstance().stat(activity, "splash", result);
    }
}
