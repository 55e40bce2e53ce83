/*
 * Animator update listener that copies a float animated value into the style's floatValues at its
 * index, then invalidates the sector so it redraws.
 */
package sector

import android.animation.ValueAnimator
import ru.telrazo.core_ui.view.progress.sector.ProgressSector

class SectorFloatAnimListener(
    @JvmField val sector: ProgressSector,
    @JvmField val index: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast fails unless the animator produces Float values. The index must also be below
        // the array size.
        sector.style.floatValues[index] = animation.animatedValue as Float
        sector.invalidate()
    }
}
