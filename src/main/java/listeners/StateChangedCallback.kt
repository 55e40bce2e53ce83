package listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet callback that passes each new state (BottomSheetBehavior.STATE_*) to
 * [onStateChanged]; slides are not reported.
 */
class StateChangedCallback(private val onStateChanged: (Int) -> Unit) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) = onStateChanged.invoke(newState)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
