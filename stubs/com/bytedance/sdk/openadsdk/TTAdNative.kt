// Stand-in for the Pangle ad SDK's loader (no ad service): an ad, or a test's error.
package com.bytedance.sdk.openadsdk

import android.os.Handler
import android.os.Looper

class TTAdNative {
    /**
     * No AdSlot is taken here; the SDK's loadFullScreenVideoAd needs one that describes the ad.
     */
    fun loadFullScreenVideoAd(listener: FullScreenVideoAdListener) {
        Handler(Looper.getMainLooper()).post {
            val failure = error
            if (failure != null) {
                listener.onError(-1, failure)
            } else {
                val ad = TTFullScreenVideoAd()
                listener.onFullScreenVideoAdLoad(ad)
                listener.onFullScreenVideoCached(ad)
            }
        }
    }

    interface FullScreenVideoAdListener {
        fun onError(code: Int, message: String)
        fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd)
        fun onFullScreenVideoCached()
        fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?)
    }

    companion object {
        @JvmField var error: String? = null
    }
}
