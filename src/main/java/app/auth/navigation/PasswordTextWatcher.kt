package app.auth.navigation

import android.text.Editable
import android.text.TextWatcher
import ru.telrazo.app.authentication.enterPassword.AuthEnterPasswordFragment

class PasswordTextWatcher(val fragment: AuthEnterPasswordFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * The submit button is enabled for any non-empty text, including whitespace-only text.
     */
    override fun afterTextChanged(s: Editable?) {
        val presenter = fragment.viewModel
        val enabled = s?.toString()?.isNotEmpty() ?: false
        presenter.viewState.setSubmitEnabled(enabled)
        // The confirm button is shown whenever the text has a non-blank character and hidden when
        // it is empty or only spaces.
        if (!s?.toString().isNullOrBlank())
            presenter.viewState.showConfirm()
        else
            presenter.viewState.hideConfirm()
    }
}
