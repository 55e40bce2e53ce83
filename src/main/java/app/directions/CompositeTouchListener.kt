/*
 * Routes touches to one of two behaviours chosen by kind. With kind 0 the target is treated as a
 * MainFragment: down and every move start the presenter's gesture tracker, up and cancel stop it,
 * and the event is never consumed. Any other kind treats the target as a PopUpAnchorController
 * that is dismissed on down.
 */
package app.directions

import android.view.MotionEvent
import android.view.View
import ru.telrazo.app.main.fragments.MainFragment
import app.ui.popup.PopUpAnchorController

/**
 * The type of target must match kind; otherwise the cast throws ClassCastException on the first
 * touch.
 */
class CompositeTouchListener(
    private val kind: Int,
    private val target: Any
) : View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val fragment = target as MainFragment
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        fragment.presenter.gestureTracker.start()
                        // Returning false lets the view go on handling the same touch.
                        false
                    }
                    MotionEvent.ACTION_UP -> {
                        fragment.presenter.gestureTracker.stop()
                        false
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        fragment.presenter.gestureTracker.stop()
                        false
                    }
                    else -> false
                }
            }
            else -> {
                val controller = target as PopUpAnchorController
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    controller.dismiss()
                    // Returning true consumes the down, so the view does not act on it.
                    true
                } else false
            }
        }
    }
}
