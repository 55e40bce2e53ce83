/*
 * Calls the fragment's validatePasswords after every edit of the watched field, so validation
 * keeps up while the user types; the other two callbacks do nothing.
 */
package app.authentication.password

import android.text.Editable
import android.text.TextWatcher
import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordFragment

class PasswordTextWatcher(
    private val fragment: AuthCreatePasswordFragment

): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.validatePasswords()
    }
}
