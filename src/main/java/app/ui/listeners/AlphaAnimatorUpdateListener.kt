/*
 * Routes each animator tick by kind. Kind 0 fades a card field's view with the animated Float, and
 * any other kind sends the value to a swipe layout's drag listener.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import ui.swipe.SwipeDismissLayout

class AlphaAnimatorUpdateListener(
    private val kind: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val field = target as CardInputField
                val value = animation.animatedValue as Float
                field.view.alpha = value
            }

            else -> {
                val swipe = target as SwipeDismissLayout
                // A value that is not a Float becomes null here, so the callback is skipped
                // instead of throwing.
                val drag = animation.animatedValue as? Float

                if (drag != null) {
                    swipe.listener?.onDragProgress(drag)
                }
            }
        }
    }
}
