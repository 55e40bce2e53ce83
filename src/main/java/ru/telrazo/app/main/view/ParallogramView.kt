/*
 * Draws a parallelogram with rounded corners, filled with a vertical gradient from startColor at
 * the top to endColor at the bottom. The slant is fixed at 25 px, which ParallProgressView also
 * uses as the bar's starting length.
 */
package ru.telrazo.app.main.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class ParallogramView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint()
    var startColor: Int = Color.parseColor("#F0F2F9")
    var endColor: Int = Color.parseColor("#F0F2F9")

    init {
        paint.isAntiAlias = true

        paint.color = Color.parseColor("#CED4EA")
        paint.style = Paint.Style.FILL

        // Corner radius of 8 dp, using the system display density, not this view's context.
        paint.pathEffect =
            CornerPathEffect(8 * Resources.getSystem().displayMetrics.density)
    }

    /**
     * The shader built here uses the current height, which is 0 before layout. draw replaces it,
     * so only the stored colors matter.
     */
    fun applyGradient(startColorParam: Int, endColorParam: Int) {
        paint.shader = LinearGradient(
            0F, 0F, 0F, height.toFloat(), startColorParam, endColorParam,
            Shader.TileMode.MIRROR
        )
        this.startColor = startColorParam
        this.endColor = endColorParam
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val path = Path()
        // Rebuilt on every pass, so the gradient follows the current height. MIRROR matters only
        // outside 0..height, which the path never reaches.
        paint.shader = LinearGradient(
            0F, 0F, 0F, height.toFloat(), startColor, endColor,
            Shader.TileMode.MIRROR
        )
        path.moveTo(width.toFloat(), 0f)
        // Example: width 200 gives a top edge from 25 to 200 and a bottom edge from 0 to 175.
        path.lineTo(25f, 0F)
        path.lineTo(0F, height.toFloat())
        path.lineTo(width - 25.toFloat(), height.toFloat())
        path.lineTo(width.toFloat(), 0f)
        path.close()

        canvas.drawPath(path, paint)
    }

    // The name RoamingAdapter uses for applyGradient.
    fun setGradientColors(startColor: Int, endColor: Int) = applyGradient(startColor, endColor)
}
