/*
 * Forwards back clicks to the fragment's back handling and ignores any click within 750 ms of the
 * previously accepted one.
 */
package pincode.presenter

import android.view.View
import ru.telrazo.app.authentication.pinCode.PinCodeFragment

internal class DebouncedBackClickListener(private val fragment: PinCodeFragment) :
    View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        if (time - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            fragment.handleBackPress()
        }
    }
}
