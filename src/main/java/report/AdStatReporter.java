package report;

import android.app.Activity;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;

public final class AdStatReporter {
    public static void reportResult(Activity activity, String adPosition, String result) {
        EventStatProxy.getInstance().stat(activity, adPosition, result);
    }

    public static void notifyCallback(IEventStat.IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatDone();
        }
    }
}
