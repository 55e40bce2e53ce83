/*
 * Pauses the page indicator's animator while a finger is down, and resumes it on release or
 * cancel.
 */
package app.tutorial.presenter

import android.view.MotionEvent
import databinding.FragmentTutorialAppBinding

internal class TutorialTouchPauseListener(
    private val animatedView: FragmentTutorialAppBinding
) : (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        // Other actions, such as ACTION_MOVE, are ignored; with no animator set, both calls do
        // nothing.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> animatedView.progressPageIndicator.animator?.pause()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animatedView.progressPageIndicator.animator?.resume()
        }
    }
}
