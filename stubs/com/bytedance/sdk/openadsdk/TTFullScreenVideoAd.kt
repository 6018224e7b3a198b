// Stand-in for the Pangle ad SDK's full-screen video ad (no ad service here): shown, then closed after 5 s.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.os.Handler
import android.os.Looper

class TTFullScreenVideoAd {
    private var listener: FullScreenVideoAdInteractionListener? = null

    fun setFullScreenVideoAdInteractionListener(listener: FullScreenVideoAdInteractionListener) {
        this.listener = listener
    }

    fun showFullScreenVideoAd(activity: Activity) {
        val listener = listener!!
        listener.onAdShow()
        Handler(Looper.getMainLooper()).postDelayed(listener::onAdClose, 5000)
    }

    interface FullScreenVideoAdInteractionListener {
        fun onAdShow()
        fun onAdVideoBarClick()
        fun onAdClose()
    }
}
