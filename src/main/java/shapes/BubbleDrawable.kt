/*
 * Draws a filled speech bubble as one path, rebuilt on each draw. The path is a rounded rectangle
 * that takes the bounds minus arrowHeight at the bottom, and below it a triangular arrow fills
 * that strip, with its tip on the bottom edge of the bounds.
 */
package shapes

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class BubbleDrawable(
        private val radius: Float,
        private val arrowWidth: Float,
        private val arrowHeight: Float,
        color: Int
) : Drawable() {

    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL
        this.color = color
    }

    private val path = Path()
    private val rect = RectF()
    /**
     * The x of the arrow's left base in drawable coordinates; -1 centers the arrow.
     */
    var arrowOffset: Float = -1f

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        // Without an explicit offset the arrow is centered
        var offset = arrowOffset
        // For example, bounds 0 to 200 and arrowWidth 20 give an offset of 90, which puts the tip
        // at x 100.
        if (offset == -1f) {
            offset = rect.centerX() - arrowWidth / 2
        }

        path.apply {
            reset()
            moveTo(rect.left, rect.top + radius)
            // Each corner is a quadratic curve whose control point is the rectangle's corner.
            quadTo(rect.left, rect.top, rect.left + radius, rect.top)
            lineTo(rect.right - radius, rect.top)
            quadTo(rect.right, rect.top, rect.right, rect.top + radius)
            lineTo(rect.right, rect.bottom - radius - arrowHeight)
            quadTo(rect.right, rect.bottom - arrowHeight, rect.right - radius, rect.bottom - arrowHeight)
            // The bottom edge runs right to left and detours down to the arrow tip and back up.
            lineTo(offset + arrowWidth, rect.bottom - arrowHeight)
            lineTo(offset + arrowWidth / 2, rect.bottom)
            lineTo(offset, rect.bottom - arrowHeight)
            lineTo(rect.left + radius, rect.bottom - arrowHeight)
            quadTo(rect.left, rect.bottom - arrowHeight, rect.left, rect.bottom - arrowHeight - radius)
            close()
        }

        canvas.drawPath(path, paint)
    }
}
