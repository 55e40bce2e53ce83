/*
 * Update listener whose mode picks where the animated Float goes. Mode 0 resizes a
 * ParallProgressNewView's bar against its track, mode 1 feeds a TutorialAppFragment's progress,
 * and any other value moves a ProgressSector's edge. The target is cast to the type its mode
 * expects, so a mismatched mode and target throws ClassCastException on the first frame.
 */
package app.ui.animation

import android.animation.ValueAnimator
import app.ui.binding.ParallProgressNewBinding
import sector.ProgressSectorStyle
import databinding.FragmentTutorialAppBinding as TutorialAppBinding
import ru.telrazo.app.main.view.ParallProgressNewView
import ru.telrazo.app.main.view.ParallogramNewView
import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment
import ru.telrazo.core_ui.view.progress.sector.ProgressSector

class TargetAnimatorListener(
    val mode: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        when(mode) {
            0 -> {
                with((target as ParallProgressNewView)) {
                    val progress = anim.animatedValue as Float
                    with(binding) {
                        // This follows the rule in ParallProgressUpdateListener, but the margin is
                        // half the slant. For example, with slantWidth 20, track 300, max 10 and
                        // progress 4, the width becomes 30 × 4 + 10, so 130.
                        if((progressBar as ParallogramNewView).layoutParams.width + (target.slantWidth/2) < progressTrack.width) {
                            val newWidth = ((progressTrack.width / target.maxProgress) * progress).toInt()
                            (progressBar as ParallogramNewView).layoutParams.width = (newWidth + (target.slantWidth/2)).toInt()
                        } else {
                            (progressBar as ParallogramNewView).layoutParams.width = progressTrack.width
                        }
                        progressBar.requestLayout()
                    }
                }
            }
            1 -> {
                with((target as TutorialAppFragment)) {
                    // A null animated value counts as 0.
                    val progress = anim.animatedValue as Float? ?: 0.0F
                    // The animation view is updated only while the fragment's view exists, but the
                    // fragment's own progress is stored either way.
                    if(overlay != null) {
                        (binding!! as TutorialAppBinding).progressView.setProgress(progress)
                    }
                    // this@with names the fragment, since the local progress hides its property.
                    this@with.progress = progress
                }
            }
            else -> {
                val progressSector = target as ProgressSector
                // x writes the style's currentHeight, and invalidate then asks the sector to
                // redraw.
                progressSector.params.x = anim.animatedValue as Float
                progressSector.invalidate()
            }
        }

    }
}

/** The growing bar and the full-width track of the progress view. */
private val ParallProgressNewBinding.progressBar get() = currentProgress
private val ParallProgressNewBinding.progressTrack get() = backgroundProgress

/** The tutorial's progress is drawn by its animation view, which exists while the view does. */
private val TutorialAppFragment.overlay get() = view
private val TutorialAppBinding.progressView get() = lottieAnimationView

/** The animated x: the right edge of the highlighted sector. */
private var ProgressSectorStyle.x: Float
    get() = currentHeight
    set(value) { currentHeight = value }
