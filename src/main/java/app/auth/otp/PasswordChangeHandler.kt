/*
 * Hides content, then reports success when result is true; false or null sends the response's
 * error to onError wrapped in an Error.
 */
package app.auth.otp

import ru.telrazo.domain.entities.responses.user.PasswordChange

class PasswordChangeHandler(
    private val presenter: OtpPresenter,
) : (PasswordChange) -> Unit {
    override fun invoke(result: PasswordChange) {
        presenter.viewState.hideContent()
        if (result.result == true) {
            presenter.viewState.onSuccess()
        } else {
            presenter.viewState.onError(Error(result.error))
        }
    }
}
