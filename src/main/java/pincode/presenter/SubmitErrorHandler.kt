/*
 * Handles a failed password-change request: hides the loading content, then passes the error to
 * the presenter's handleError.
 */
package pincode.presenter

/**
 * Колбэк ошибки запроса смены пароля.
 */
internal class SubmitErrorHandler(private val presenter: PinCodePresenter) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.viewState.hideContent()
        presenter.handleError(error, null)
    }
}
