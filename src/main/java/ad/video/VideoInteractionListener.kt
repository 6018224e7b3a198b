/*
 * Turns a full-screen video's show and bar click into stat results for the owner's activity and
 * position; closing reports no stat and only notifies the owner's optional callback.
 */
package ad.video

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import report.AdStatReporter

class VideoInteractionListener(private val owner: FullScreenVideoListener) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onAdShow() = AdStatReporter.reportResult(owner.activity, owner.adPosition, "show")

    override fun onAdVideoBarClick() = AdStatReporter.reportResult(owner.activity, owner.adPosition, "click")

    override fun onAdClose() {
        AdStatReporter.notifyCallback(owner.statCallback)
    }
}
