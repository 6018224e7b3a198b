/*
 * Handles the ad SDK's full-screen video lifecycle for one ad position. On load it attaches a
 * VideoInteractionListener. Once the ad object is cached, it shows the video on the activity and
 * reports success. On error it notifies the stat callback and reports an error. Both results are
 * tagged with the same position string.
 */
package ad.video;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import report.AdStatReporter;
import stark.common.basic.event.IEventStat;

/**
 * Full screen video ad listener
 */
public final class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
    public final Activity activity;
    public final String adPosition;
    public final BdAdManager host;
    public final IEventStat.IStatEventCallback statCallback;

    public FullScreenVideoListener(BdAdManager host, IEventStat.IStatEventCallback cb, Activity activity, String adPosition) {
        this.host = host;
        this.statCallback = cb;
        this.activity = activity;
        this.adPosition = adPosition;
    }

    @Override
    public void onError(int code, String message) {
        host.getClass();
        AdStatReporter.notifyCallback(statCallback);
        AdStatReporter.reportResult(activity, adPosition, "error");
        LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onError: " + code + ", " + message);
    }

    @Override
    public void onFullScreenVideoCached() {
        LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // A null ad is skipped: nothing is shown and no success is reported, and only the log line
        // runs.
        if (ad != null) {
            ad.showFullScreenVideoAd(activity);
            host.getClass();
            AdStatReporter.reportResult(activity, adPosition, "success");
        }
        LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The interaction listener is given this instance, so it can reach the activity, position
        // and stat callback held here.
        ad.setFullScreenVideoAdInteractionListener(new VideoInteractionListener(this));
    }
}
