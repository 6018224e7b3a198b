// Stand-in for the Pangle ad SDK's video ad (no ad service): shown, closed after 5 s.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.os.Handler
import android.os.Looper

class TTFullScreenVideoAd {
    private lateinit var listener: FullScreenVideoAdInteractionListener

    fun setFullScreenVideoAdInteractionListener(listener: FullScreenVideoAdInteractionListener) {
        this.listener = listener
    }

    fun showFullScreenVideoAd(activity: Activity) {
        listener.onAdShow()
        // The ad closes itself after 5 s here; the SDK's ad closes only when the user closes it.
        Handler(Looper.getMainLooper()).postDelayed(listener::onAdClose, 5000)
    }

    interface FullScreenVideoAdInteractionListener {
        fun onAdShow()
        fun onAdVideoBarClick()
        fun onAdClose()
    }
}
