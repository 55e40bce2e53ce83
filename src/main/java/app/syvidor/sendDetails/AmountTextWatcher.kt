/*
 * Sends every edit of the watched field to the presenter's updateSubmitState, so the submit button
 * follows the text. fragment.presenter must already be bound when text changes.
 */
package app.syviDor.sendDetails

import android.text.Editable
import android.text.TextWatcher
import ru.telrazo.app.syviDor.senddetails.SyviDorSendDetailsFragment

class AmountTextWatcher(
    private val fragment: SyviDorSendDetailsFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        // A null Editable passes null, which updateSubmitState treats as an invalid recipient.
        fragment.presenter.updateSubmitState(s?.toString())
    }
}
