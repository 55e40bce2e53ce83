package app.datepicker

import android.view.View

// Ignores clicks that come within 750 ms of the previous accepted one.
class ThrottledClickListener(
    action: DaySelectionAction
) : View.OnClickListener {
    var lastClickTime: Long = 0
    val action: (() -> Unit)? = action

    override fun onClick(view: View) {
        // Clicks within 750 ms of the last accepted one are dropped; the clock is read again so
        // the stored time matches acceptance.
        if ((System.currentTimeMillis() - lastClickTime) > 750) {
            lastClickTime = System.currentTimeMillis()
            action?.invoke()
        }
    }
}
