/*
 * Draws a filled parallelogram: the top edge runs from slantWidth to the right edge, and the
 * bottom edge runs from the left edge to width minus slantWidth. Fill color and slant come from
 * XML attributes at construction, and setColor and the public slantWidth can change them later.
 */
package ru.telrazo.app.main.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import ru.telrazo.app.R

class ParallogramNewView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet, 0) {

    var slantWidth = 15f
    private val innerPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    init {
        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ParallogramNewView, 0, 0)
        innerPaint.color = array.getColor(0, resources.getColor(R.color.parallogram_background_color, null))
        // Slant in pixels from attribute index 1, 15 px when unset.
        slantWidth = array.getDimension(1, 15f)
        array.recycle()
    }

    fun setColor(colorRes: Int) {
        // Takes a color int, which the next draw pass uses.
        innerPaint.color = colorRes
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val path = Path().apply {
            // Example: width 100 and slant 15 give a top edge from 15 to 100 and a bottom edge
            // from 0 to 85.
            moveTo(width.toFloat(), 0f)
            lineTo(slantWidth, 0f)
            lineTo(0f, height.toFloat())
            lineTo(width - slantWidth, height.toFloat())
            lineTo(width.toFloat(), 0f)
            close()
        }
        canvas.drawPath(path, innerPaint)
    }
}
