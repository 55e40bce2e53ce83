package app.ui.animation

import android.animation.ValueAnimator
import binding.TutorialAppBinding
import ru.telrazo.app.main.view.ParallProgressNewView
import ru.telrazo.app.main.view.ParallogramNewView
import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment
import ru.telrazo.core_ui.view.progress.sector.ProgressSector

class TargetAnimatorListener(
    val mode: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        // Mode picks the target type: 0 is ParallProgressNewView, 1 is TutorialAppFragment,
        // anything else is ProgressSector.
        when(mode) {
            0 -> {
                with((target as ParallProgressNewView)) {
                    val progress = anim.animatedValue as Float
                    with(binding) {
                        // Width grows with progress plus half the slant until it would reach the
                        // track, then it snaps to the full track width.
                        if((currentProgress as ParallogramNewView).layoutParams.width + (target.slantWidth/2) < backgroundProgress.width) {
                            // Example: track 300, maxProgress 100, progress 50 gives 150, before
                            // the half-slant is added.
                            val newWidth = ((backgroundProgress.width / target.maxProgress) * progress).toInt()
                            (currentProgress as ParallogramNewView).layoutParams.width = (newWidth + (target.slantWidth/2)).toInt()
                        } else {
                            (currentProgress as ParallogramNewView).layoutParams.width = backgroundProgress.width
                        }
                        currentProgress.requestLayout()
                    }
                }
            }
            1 -> {
                with((target as TutorialAppFragment)) {
                    // A null animated value counts as zero progress.
                    val progress = anim.animatedValue as Float? ?: 0.0F
                    // The progress view is drawn only while the overlay exists, but the fragment
                    // always stores the value.
                    if(overlay != null) {
                        (binding!! as TutorialAppBinding).progressView.setProgress(progress)
                    }
                    this@with.progress = progress
                }
            }
            else -> {
                val progressSector = target as ProgressSector
                // The animated value is used directly as the sector's x parameter.
                progressSector.params.x = anim.animatedValue as Float
                progressSector.invalidate()
            }
        }

    }
}
