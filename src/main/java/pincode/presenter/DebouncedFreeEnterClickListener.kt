/*
 * On a click at least 750 ms after the last accepted one, records the free-enter start type and
 * asks the presenter to check the session, which refreshes the token or navigates back.
 */
package pincode.presenter

import android.view.View
import app.core.AppHolder
import ru.telrazo.app.authentication.pinCode.PinCodeFragment
import ru.telrazo.domain.entities.enums.StartType

internal class DebouncedFreeEnterClickListener(private val fragment: PinCodeFragment) :
    View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        if (time - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            val presenter = fragment.presenter
            AppHolder.scope.enterType = StartType.FREE_ENTER.toString()
            presenter.checkSession()
        }
    }
}
