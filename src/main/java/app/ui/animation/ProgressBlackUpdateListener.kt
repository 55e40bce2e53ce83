/*
 * Copies each animated offset into a ProgressBlackView, schedules a redraw, and clears
 * animationStarted once the offset equals duration.
 */
package app.ui.animation

import android.animation.ValueAnimator
import ru.telrazo.app.main.view.ProgressBlackView

class ProgressBlackUpdateListener(
    val view: ProgressBlackView,
    val duration: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        val offset = anim.animatedValue as Float
        view.progressOffset = offset
        view.postInvalidate()
        if (offset == duration) view.animationStarted = false
    }

}
