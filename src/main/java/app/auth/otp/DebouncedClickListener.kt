/*
 * Forwards a click to the fragment's back-press handling only when more than 750 ms have passed
 * since the last forwarded click.
 */
package app.auth.otp

import android.view.View
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpFragment

class DebouncedClickListener(
    private val fragment: AuthEnterOtpFragment,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            fragment.handleBackPress()
        }
    }
}
