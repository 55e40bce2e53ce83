/*
 * Handles a successful password-change response: the loading content is hidden, then the view gets
 * either the new password or the password dialog.
 */
package pincode.presenter

import ru.telrazo.domain.entities.responses.user.PasswordChange

/**
 * Колбэк успеха запроса смены пароля.
 */
internal class ChangePasswordResultHandler(
    private val presenter: PinCodePresenter,
    private val newPassword: String
) : (PasswordChange) -> Unit {

    override fun invoke(data: PasswordChange) {
        presenter.viewState.hideContent()
        // result is nullable, so null counts as failure.
        if (data.result == true) {
            presenter.viewState.onPasswordChanged(newPassword)
        } else {
            presenter.viewState.showPasswordDialog()
        }
    }
}
