/*
 * Reads a corner radius, an angle and two color state lists from the view's styled attributes,
 * with the style attribute and style given here as fallbacks. It then sets a GradientTipDrawable
 * built from those values as the view's background.
 */
package ru.telrazo.core_ui.view.incline

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import shapes.GradientTipDrawable
import ru.telrazo.app.R

class InclineImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            ru.telrazo.app.R.styleable.InclineImageView,
            R.attr.inclineImageViewStyle,
            R.style.InclineImageViewStyle
        )

        // The indexes are positions in the InclineImageView styleable array. The `!!` throws if
        // neither the layout, the theme nor the default style supplies that color state list.
        val startColor = typedArray.getColorStateList(3)!!
        val endColor = typedArray.getColorStateList(1)!!
        val cornerRadius = typedArray.getDimension(2, 0f)
        val angle = typedArray.getInt(0, 0)

        typedArray.recycle()

        background = GradientTipDrawable(
            radius = cornerRadius,
            angle = angle,
            startStateColor = startColor,
            endStateColor = endColor
        )
    }
}
