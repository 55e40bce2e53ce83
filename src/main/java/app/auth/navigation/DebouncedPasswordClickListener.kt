/*
 * Debounced click listener that forwards an accepted click to the fragment's handleBackPress.
 */
package app.auth.navigation

import android.view.View
import ru.telrazo.app.authentication.enterPassword.AuthEnterPasswordFragment

class DebouncedPasswordClickListener(val fragment: AuthEnterPasswordFragment): View.OnClickListener {
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within 750 ms of the previous one are ignored
        if (currentTime - lastClickTime > 750) {
            // The window is measured from the last accepted click, since rejected clicks leave
            // lastClickTime unchanged.
            lastClickTime = System.currentTimeMillis()
            fragment.handleBackPress()
        }
    }
}
