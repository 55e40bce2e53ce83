/*
 * This debounced click handler reloads the number list. It uses the presenter's stored query and
 * the type ids that getSelectedPhoneNumberTypeIds takes from its phoneNumbers.
 */
package quamenex.list

import android.view.View

import app.numbers.getSelectedPhoneNumberTypeIds
import ru.telrazo.app.quameNex.main.QuameNexMainFragment

class ReloadClickListener(private val fragment: QuameNexMainFragment) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // защита от повторных нажатий
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            // The window is 750 ms from the last accepted click, so a second tap 300 ms later does
            // not reload.
            lastClickTime = System.currentTimeMillis()
            with(fragment.presenter) {
                loadPhoneNumbers(
                    phoneTypes = phoneNumbers.getSelectedPhoneNumberTypeIds(),
                    query = query
                )
            }
        }
    }
}
