package app.auth.navigation

import ru.telrazo.domain.entities.responses.user.PasswordChange

/**
 * Handles the password change reply for the given phone number.
 */
class PasswordChangeHandler(val presenter: PasswordPresenter, val phoneNumber: String): (PasswordChange) -> Unit {
    override fun invoke(it: PasswordChange) {
        presenter.viewState.hideContent()
        // A null or false result is treated like failure and reported as an error.
        if (it.result == true)
            presenter.viewState.openSmsCodeScreen(phoneNumber)
        else
            presenter.viewState.onError(Error(it.error))
    }
}
