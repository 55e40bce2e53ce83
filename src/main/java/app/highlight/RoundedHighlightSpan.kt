/*
 * Draws a text range in one colour on top of a rounded rectangle filled with another colour. Both
 * getSize and draw measure the range with the same paint, so the width reserved in the layout
 * matches the drawn background. The corner radius is applied equally on both axes.
 */
package app.highlight

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

class RoundedHighlightSpan(
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int,
    val cornerRadius: Int
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The box spans the line from top to bottom, so its height follows the line rather than
        // the glyphs.
        val rectF = RectF(x, top.toFloat(), x + paint.measureText(text, start, end), bottom.toFloat())
        paint.color = backgroundColor
        canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return paint.measureText(text, start, end).roundToInt()
    }
}
