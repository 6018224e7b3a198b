// Stand-in for the stark framework's splash activity base.
package stark.common.core.splash

import android.app.Activity

abstract class ADBaseSplashActivity : Activity()
