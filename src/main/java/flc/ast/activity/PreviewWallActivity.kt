/*
 * Shows wallUrl full-screen in a centre-cropped ImageView; wallUrl must be set before the activity
 * starts, or the !! throws a NullPointerException.
 */
package flc.ast.activity

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide

class PreviewWallActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        setContentView(image)
        Glide.with(this).load(wallUrl!!).into(image)
    }

    companion object {
        @JvmField var wallUrl: String? = null
    }
}
