package app.ui.listeners

import android.view.View
import android.widget.TextView
import app.recycler.model.AppLogger
import ru.telrazo.app.norlaTor.fragments.NorlaTorFragment

class SwitchFocusChangeListener(
    private val kind: Int,
    private val target: Any,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val field = target as CardInputField
                // Validation runs whenever focus is gained or lost, not only on loss.
                field.validate(field.currentValue())
            }

            else -> {
                val fragment = target as NorlaTorFragment
                // The log entry is written for every focus change. The picker opens only on gain.
                AppLogger.assertWithMessage(fragment, "onFocusChangeListener $hasFocus")

                if (hasFocus) {
                    fragment.showDatePicker()
                }
            }
        }
    }
}

/** The text the card field holds now (empty when its view shows no text). */
private fun CardInputField.currentValue(): String = (view as? TextView)?.text?.toString().orEmpty()

/** A filled card field is marked valid through its activated state (its background selector shows it); a blank one is not. */
private fun CardInputField.validate(value: String) { view.isActivated = value.isNotBlank() }
