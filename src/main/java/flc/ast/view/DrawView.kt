/*
 * Free-hand canvas: all strokes accumulate in one Path, drawn 16 px wide with round caps, until
 * clear() empties it. A down moves to the finger and every other action draws a line to it, so a
 * down at (10,10) then a move to (60,80) draws one segment.
 */
package flc.ast.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class DrawView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 16f
        color = 0xFFE53935.toInt()
    }

    override fun onDraw(canvas: Canvas) = canvas.drawPath(path, paint)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) path.moveTo(event.x, event.y) else path.lineTo(event.x, event.y)
        invalidate()
        return true
    }

    fun clear() {
        path.reset()
        invalidate()
    }
}
