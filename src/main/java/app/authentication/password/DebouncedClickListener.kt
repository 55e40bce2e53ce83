/*
 * Click listener that forwards to the fragment's handleBackPress and drops repeat taps.
 */
package app.authentication.password

import android.view.View
import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordFragment

class DebouncedClickListener(
    private val fragment: AuthCreatePasswordFragment
): View.OnClickListener {
    /**
     * Because this starts at zero, the first click always passes. A click exactly 750 ms after the
     * last one is still dropped, because the test is strictly greater.
     */
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Ignore clicks that come within 750 ms of the previous one
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            fragment.handleBackPress()
        }
    }
}
