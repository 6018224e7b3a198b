// Stand-in for the stark framework's permission helper.
package stark.common.basic.utils

import android.Manifest
import com.blankj.utilcode.util.PermissionUtils

class StkPermissionHelper private constructor(private val permissions: Array<String>) {
    private var desc = ""
    private lateinit var callback: ACallback

    fun reqPermissionDesc(desc: String) = apply { this.desc = desc }

    fun callback(callback: ACallback) = apply { this.callback = callback }

    fun request() = PermissionUtils(permissions, desc) { callback.onGranted() }.request()

    abstract class ACallback {
        abstract fun onGranted()
    }

    companion object {
        @JvmStatic fun permission(name: String) = StkPermissionHelper(
            if (name != "stark.permission.ACCESS_IMAGE_VIDEO") arrayOf(name)
            else arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        )
    }
}
