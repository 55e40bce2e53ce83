/*
 * Holds the drawing settings and mutable per-segment state of a sector progress view. The
 * constructor takes geometry, colours, animation timing and label settings, and three anti-aliased
 * paints are built from them. floatValues and intValues hold one entry per segment; the animation
 * listeners write these entries and then invalidate the view.
 */
package sector

import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Typeface

class ProgressSectorStyle(
    @JvmField val innerRadius: Float,
    @JvmField val outerRadius: Float,
    @JvmField val startColor: Int,
    @JvmField val strokeWidth: Int,
    @JvmField val gapWidth: Int,
    @JvmField val padding: Int,
    @JvmField var segmentCount: Int,
    @JvmField var activeIndex: Int,
    cornerRadius: Float,
    @JvmField val animDelay: Int,
    @JvmField val animDuration: Long,
    @JvmField val textSize: Float,
    @JvmField val labelOffset: Float,
    @JvmField val labelPadding: Int,
    @JvmField val iconSize: Int,
    @JvmField val textColor: Int,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val animated: Boolean,
) {
    @JvmField
    var currentWidth: Float = 0f

    @JvmField
    var currentHeight: Float = 0f

    @JvmField
    var visible: Boolean = true

    /**
     * cornerRadius is used only by this paint and strokePaint to round path corners. It is not
     * kept as a field.
     */
    @JvmField
    val fillPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        pathEffect = CornerPathEffect(cornerRadius)
    }

    @JvmField
    val strokePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        pathEffect = CornerPathEffect(cornerRadius)
    }

    @JvmField
    val textPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = textColor
        // The qualified this is needed because, inside apply, textSize would name the Paint's own
        // property.
        textSize = this@ProgressSectorStyle.textSize
        typeface = Typeface.DEFAULT_BOLD
    }

    @JvmField
    var labels: List<String> = emptyList()

    /**
     * The array is sized from segmentCount at construction, with each entry starting at textSize.
     * Changing segmentCount later does not resize it, so indexes must stay below the original
     * count.
     */
    @JvmField
    var floatValues: Array<Float> = Array(segmentCount) { textSize }

    /**
     * Each entry starts at textColor; for example, segmentCount 4 gives four copies of textColor.
     */
    @JvmField
    var intValues: Array<Int> = Array(segmentCount) { textColor }
}
