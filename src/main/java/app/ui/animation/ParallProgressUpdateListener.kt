/*
 * Update listener that widens a ParallProgressView's bar in step with the animated progress until
 * the bar nears the track's width, then pins it to that width.
 */
package app.ui.animation

import android.animation.ValueAnimator
import app.ui.binding.ParallProgressBinding
import ru.telrazo.app.main.view.ParallProgressView

class ParallProgressUpdateListener(val view: ParallProgressView)
    : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        with(view) {
            val progress = anim.animatedValue as Float
            with(binding) {
                // Growth stops once the bar is within 12.5 px of the track. For example, with
                // track 400, max 100 and progress 50, the width becomes 4 × 50 + 12.5, so 212.
                if(progressBar.layoutParams.width + 12.5f < progressTrack.width) {
                    val newWidth = ((progressTrack.width / view.maxProgress) * progress).toInt()
                    progressBar.layoutParams.width = (newWidth + 12.5f).toInt()
                } else {
                    progressBar.layoutParams.width = progressTrack.width
                }
                // Without requestLayout the changed layout width would not be applied.
                progressBar.requestLayout()
            }
        }
    }
}

/** The bar and its track under the names the update reads (as in TargetAnimatorListener). */
private val ParallProgressBinding.progressBar get() = progress
private val ParallProgressBinding.progressTrack get() = backgroundProgress
