/*
 * Splash screen that hands itself to SplashHost as the callback. next() opens HomeActivity and
 * finishes, and any later next() is ignored once the activity is finishing, so home opens only
 * once.
 */
package flc.ast.activity

import ad.splash.SplashHost
import android.content.Intent
import android.os.Bundle
import common.ResourceListCallback
import stark.common.core.splash.ADBaseSplashActivity

class SplashActivity : ADBaseSplashActivity(), ResourceListCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashHost().show(this, this)
    }

    override fun next() {
        if (!isFinishing) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }
}
