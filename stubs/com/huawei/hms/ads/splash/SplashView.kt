// Stand-in for the Huawei ads SDK's splash (no ad service): shown for 3 s, or a test's failure.
package com.huawei.hms.ads.splash

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView

class SplashView(context: Context) : TextView(context) {
    init {
        text = "Ad"
        gravity = Gravity.CENTER
        setBackgroundColor(Color.rgb(255, 193, 7))
    }

    /**
     * Takes only the listener, unlike the SDK's load, which also takes ad id, orientation and
     * AdParam.
     */
    fun load(listener: SplashAdLoadListener) {
        val main = Handler(Looper.getMainLooper())
        main.post {
            if (failCode != 0) {
                listener.onAdFailedToLoad(failCode)
            } else {
                listener.onAdLoaded()
                main.postDelayed(listener::onAdDismissed, 3000)
            }
        }
    }

    abstract class SplashAdLoadListener {
        open fun onAdLoaded() {}
        open fun onAdFailedToLoad(errorCode: Int) {}
        open fun onAdDismissed() {}
    }

    companion object {
        @JvmField var failCode = 0
    }
}
