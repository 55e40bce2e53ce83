/*
 * Hides the view's content, then passes the error to handleError.
 */
package app.auth.otp

class OtpErrorHandler(
    private val presenter: OtpPresenter,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.viewState.hideContent()
        presenter.handleError(error, null)
    }
}
