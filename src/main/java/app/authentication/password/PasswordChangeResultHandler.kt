/*
 * Reads a password change response. If the error field is null or blank, the change counts as a
 * success; otherwise that text goes to the view wrapped in an Error.
 */
package app.authentication.password

import ru.telrazo.domain.entities.responses.user.PasswordChange

class PasswordChangeResultHandler(
    private val presenter: CreatePasswordPresenter
): Function1<PasswordChange, Unit> {
    override fun invoke(passwordChanges: PasswordChange) {
        if (passwordChanges.error.isNullOrBlank()) {
            presenter.view.onPasswordChanged()
        } else {
            val viewS = presenter.view
            viewS.onError(Error(passwordChanges.error))
        }
    }


}
