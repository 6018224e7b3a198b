/*
 * Reports a splash result to EventStatProxy under the fixed position "splash".
 */
package splashreport

import stark.common.basic.event.EventStatProxy
import stark.common.core.splash.ADBaseSplashActivity

object SplashStatReporter {
    @JvmStatic fun reportResult(activity: ADBaseSplashActivity, result: String) =
        EventStatProxy.getInstance().stat(activity, "splash", result)
}
