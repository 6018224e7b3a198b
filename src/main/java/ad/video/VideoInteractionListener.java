package ad.video;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import report.AdStatReporter;

public final class VideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoListener owner;

    public VideoInteractionListener(FullScreenVideoListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        AdStatReporter.reportResult(owner.activity, owner.adPosition, "show");
    }

    @Override
    public void onAdVideoBarClick() {
        AdStatReporter.reportResult(owner.activity, owner.adPosition, "click");
    }

    @Override
    public void onAdClose() {
        AdStatReporter.notifyCallback(owner.statCallback);
    }
}
