/*
 * Forwards a key press to the keyboard's listener, vibrating first if allowed, but drops clicks
 * inside the debounce window or while input is blocked or the view is disabled.
 */
package keyboard

import android.view.View
import app.ui3.vibrate

class DebouncedClickListener(
    private val debounceMillis: Long,
    private val keyboard: KeyboardView,
    private val view: View,
    private val key: KeyboardKey
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(clickedView: View) {
        // Ignore clicks that arrive within the debounce interval
        if (System.currentTimeMillis() - lastClickTime > debounceMillis) {
            // This is set before the checks, so a dropped click still restarts the window.
            lastClickTime = System.currentTimeMillis()

            if (keyboard.inputAvailable && view.isEnabled) {
                keyboard.listener?.let {
                    if (keyboard.canVibrate) clickedView.context?.vibrate(50)
                    it(key)
                }
            }
        }
    }
}
