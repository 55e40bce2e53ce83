/*
 * Handles focus changes for a target chosen by kind. Kind 0 records focus on a phone field, and
 * when focus is lost it deactivates the field and clears its pending reset. Other kinds reformat a
 * masked edit's digits.
 */
package app.ui.listeners

import android.view.View
import app.ui.format.DecimalFormatter
import ru.telrazo.app.views.PhoneMaskedEditText

class MaskedFieldFocusListener(
    private val kind: Int,
    private val target: Any,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val field = target as PhoneInputField
                field.hasFocus = hasFocus
                field.refresh()
                if (!hasFocus) {
                    field.setActive(false)
                    field.pendingReset = false
                }
            }

            else -> {
                val edit = target as PhoneMaskedEditText
                // This reads the edit's own current focus, not the hasFocus argument.
                if (edit.hasFocus()) {
                    DecimalFormatter.format(edit, edit.rawDigits())
                }
            }
        }
    }
}
