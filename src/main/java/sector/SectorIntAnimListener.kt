/*
 * Animator update listener that copies an int animated value into the style's intValues at its
 * index, then invalidates the sector.
 */
package sector

import android.animation.ValueAnimator
import ru.telrazo.core_ui.view.progress.sector.ProgressSector

class SectorIntAnimListener(
    @JvmField val sector: ProgressSector,
    @JvmField val index: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires an animator that yields Int values, such as one made for integers or
        // colours.
        sector.style.intValues[index] = animation.animatedValue as Int
        sector.invalidate()
    }
}
