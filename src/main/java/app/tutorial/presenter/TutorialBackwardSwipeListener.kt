/*
 * Turns backward swipe progress into page movement in the tutorial.
 */
package app.tutorial.presenter

import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment

internal class TutorialBackwardSwipeListener(
    private val fragment: TutorialAppFragment
) : (Float, Boolean) -> Unit {

    override fun invoke(
        progress: Float,
        finished: Boolean
    ) {
        val fragment = fragment
        // On release, progress above 0.15 goes back one page, e.g. 0.2 moves back and 0.1 stays;
        // either way the indicator animates to the resulting pageIndex.
        if (finished) {
            if (progress > 0.15f) {
                fragment.goToPage(-1)
                fragment.animateProgressTo(fragment.pageIndex)
            } else fragment.animateProgressTo(fragment.pageIndex)
        } else {
            // While dragging, blends from the current page toward pageIndex - 1.
            TutorialAppFragment.applyScrollProgress(
                fragment,
                progress,
                fragment.pageIndex,
                fragment.pageIndex - 1
            )
        }
    }
}
