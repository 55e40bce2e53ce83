/*
 * Keeps the presenter's touchTracker running while a finger is on the view: down and each move
 * start it, up or cancel stop it.
 */
package app.directions

import android.view.MotionEvent
import android.view.View
import ru.telrazo.app.main.fragments.MainFragment

class MainTouchListener(
    private val fragment : MainFragment
) : View.OnTouchListener {

    override fun onTouch(
        view: View?,
        motionEvent: MotionEvent
    ): Boolean {
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                fragment.presenter.touchTracker.start()
                // Returning false on every action leaves all touch handling to the view itself.
                false
            }
            MotionEvent.ACTION_UP -> {
                fragment.presenter.touchTracker.stop()
                false
            }
            MotionEvent.ACTION_CANCEL -> {
                fragment.presenter.touchTracker.stop()
                false
            }
            else -> false
        }
    }
}
