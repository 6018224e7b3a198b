/*
 * Each call asks a new TTAdNative for a full-screen video and passes a FullScreenVideoListener
 * this manager, the nullable callback, the activity and the position.
 */
package ad.video

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import stark.common.basic.event.IEventStat

class BdAdManager {
    fun showFullScreenVideo(activity: Activity, adPosition: String, callback: IEventStat.IStatEventCallback?) =
        TTAdNative().loadFullScreenVideoAd(FullScreenVideoListener(this, callback, activity, adPosition))
}
