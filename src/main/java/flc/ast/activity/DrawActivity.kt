/*
 * Free-drawing screen on activity_draw, left open so that PaletteActivity can reuse it. The clear
 * button opens a TipDialog whose listener is drawView::clear, so the dialog decides whether the
 * drawing is wiped.
 */
package flc.ast.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import flc.ast.R
import flc.ast.dialog.TipDialog
import flc.ast.view.DrawView

open class DrawActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draw)
        val drawView = requireViewById<DrawView>(R.id.drawView)
        requireViewById<View>(R.id.tvClear).setOnClickListener {
            TipDialog(this, getString(R.string.clear_tip)).apply { setListener(drawView::clear) }.show()
        }
    }
}
