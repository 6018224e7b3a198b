package ad.video;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;

import stark.common.basic.event.IEventStat;

public final class BdAdManager {
    public void showFullScreenVideo(Activity activity, String adPosition, IEventStat.IStatEventCallback callback) {
        new TTAdNative().loadFullScreenVideoAd(new FullScreenVideoListener(this, callback, activity, adPosition));
    }
}
