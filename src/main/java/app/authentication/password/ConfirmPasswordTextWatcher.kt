/*
 * Re-runs the fragment's password validation each time the watched text is edited; the
 * before-change and during-change callbacks do nothing.
 */
package app.authentication.password

import android.text.Editable
import android.text.TextWatcher
import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordFragment

class ConfirmPasswordTextWatcher(
    private val fragment: AuthCreatePasswordFragment
):TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * afterTextChanged fires once the edit is in the Editable, so validation sees the final text
     * rather than a partial change.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.validatePasswords()
    }
}
