/*
 * Shows a text bubble above a target view. It draws the bubble with a BubbleDrawable on
 * binding.second and, on every layout or scroll, centres the bubble over the target. When the
 * bubble would start past the left edge, it pins it at x = 0 and moves the arrow instead.
 */
package app.ui.popup

import android.graphics.Rect
import android.view.View
import app.ui3.DisplayUtils
import app.ui3.getColorCompat
import ru.telrazo.app.R
import app.ui.binding.FragmentSwitchBinding
import shapes.BubbleDrawable

class TooltipPopUpController(private val binding:FragmentSwitchBinding ): PopUpAnchorController( binding.root ) {
    private val bubbleDrawable: BubbleDrawable
    private val arrowOffset: Float
    override fun updatePosition(targetView: View, popUpView: View) {
        val rectangle = Rect()
        targetView.getGlobalVisibleRect(rectangle)
        // measure(0, 0) passes unspecified specs, so the view reports the size it wants.
        popUpView.measure(0, 0)
        val popUpHeight = popUpView.measuredHeight
        popUpView.measure(0, 0)
        val popUpWidth = popUpView.measuredWidth
        // Example: target centerX 40 and bubble width 200 give x = -60. The bubble then moves to
        // 0, and the arrow offset becomes 40 minus half of arrowOffset (9 px at 18 px), so 31.
        // Otherwise the offset is 100 - 9 = 91. y is the target's top minus the bubble height,
        // with no clamp.
        var x = (rectangle.centerX() - popUpWidth / 2).toFloat()
        val y = (rectangle.top - popUpHeight).toFloat()
        if (x <  0) {
            bubbleDrawable.arrowOffset = rectangle.centerX() - (arrowOffset / 2)
            bubbleDrawable.invalidateSelf()
            x=0f
        }
        else {
            bubbleDrawable.arrowOffset = popUpWidth / 2f - (arrowOffset / 2)
            bubbleDrawable.invalidateSelf()

        }
        popUpView.x = x
        popUpView.y = y
    }

    /**
     * The sizes are in dp, converted to pixels for this context's display.
     */
    init {
        arrowOffset =
            DisplayUtils.dpToPx(anchorView.context, 18).toFloat()
        bubbleDrawable = BubbleDrawable(
            DisplayUtils.dpToPx(anchorView.context, 6),
            arrowOffset,
            DisplayUtils.dpToPx(anchorView.context, 9),
            anchorView.context.getColorCompat( R.color.pop_up_color )
        )
        binding.second.background = bubbleDrawable
    }

    /** Shows [text] in the bubble over [targetView]; a tap on the bubble closes it. */
    fun showTooltip(targetView: View, text: String) {
        (binding.second as? android.widget.TextView)?.text = text
        binding.second.setOnClickListener { dismiss() }
        show(targetView)
    }
}
