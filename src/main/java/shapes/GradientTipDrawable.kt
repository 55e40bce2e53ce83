/*
 * Draws a parallelogram whose sides slant by angle degrees. It is filled with a vertical gradient
 * between two colors taken from the current state, and its corners are rounded by a
 * CornerPathEffect. The gradient and the path are both rebuilt from the bounds and the state on
 * every draw.
 */
package shapes

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.StateListDrawable
import kotlin.math.sin
import kotlin.math.sqrt

class GradientTipDrawable(radius: Float, angle: Int, startStateColor: ColorStateList, endStateColor: ColorStateList)
    : StateListDrawable() {
    private val startColor = startStateColor
    private val endColor = endStateColor
    private val paint = Paint()
    private val rect = RectF()
    private val path = Path()
    private val angle: Int

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.pathEffect = CornerPathEffect(radius)
        this.angle = angle
    }

    override fun draw(canvas: Canvas) {
        rect.set(bounds)

        // The gradient runs from y 0 to the height, not from rect.top, and mirrors beyond that
        // span.
        paint.shader = LinearGradient(
            0f, 0f, 0f,
            rect.height(),
            startColor.getColorForState(state, 0),
            endColor.getColorForState(state, 0),
            Shader.TileMode.MIRROR
        )

        // Horizontal offset of the slanted edges for the given angle
        val beta = rect.height() / sin(Math.toRadians(angle.toDouble()))
        // beta is the slanted edge's length and alpha its horizontal run: with height 100, 45
        // degrees gives a beta of 141.4 and an alpha of 100, while 90 degrees gives an alpha of 0.
        val alpha = sqrt(beta * beta - rect.height() * rect.height()).toFloat()

        path.reset()
        path.moveTo(rect.left, rect.bottom)
        path.lineTo(rect.left + alpha, rect.top)
        path.lineTo(rect.right, rect.top)
        path.lineTo(rect.right - alpha, rect.bottom)
        path.close()

        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(filter: ColorFilter?) {}
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
