/*
 * Makes a SplashView the activity's whole content, then starts its load with a SplashLoadListener
 * given this host, the activity and the callback.
 */
package ad.splash

import com.huawei.hms.ads.splash.SplashView
import common.ResourceListCallback
import stark.common.core.splash.ADBaseSplashActivity

class SplashHost {
    fun show(activity: ADBaseSplashActivity, callback: ResourceListCallback) {
        val view = SplashView(activity)
        activity.setContentView(view)
        view.load(SplashLoadListener(this, activity, callback))
    }
}
