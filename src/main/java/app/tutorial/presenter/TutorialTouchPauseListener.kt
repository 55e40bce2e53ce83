package app.tutorial.presenter

import android.view.MotionEvent
import app.ui.binding.AnimationBinding

internal class TutorialTouchPauseListener(
    private val animatedView: AnimationBinding
) : (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        // Holding a finger down pauses the progress animation; lifting or cancelling the touch
        // resumes it.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> animatedView.progressView.animator?.pause()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animatedView.progressView.animator?.resume()
        }
    }
}
