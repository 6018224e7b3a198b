/*
 * Colours a template on DrawActivity's screen: the sample image shows tempImgOn and the drawing
 * area sits on tempImgOff.
 */
package flc.ast.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import flc.ast.R

class PaletteActivity : DrawActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sample = requireViewById<ImageView>(R.id.ivSample)
        sample.setImageResource(tempImgOn)
        sample.visibility = View.VISIBLE
        requireViewById<View>(R.id.drawView).setBackgroundResource(tempImgOff)
    }

    /**
     * Set both before starting the activity; they default to 0, which shows no image.
     */
    companion object {
        @JvmField var tempImgOn = 0
        @JvmField var tempImgOff = 0
    }
}
