/*
 * Hides content, then passes the error and a null to handleError.
 */
package app.auth.otp

class OtpResendErrorHandler(
    private val presenter: OtpPresenter,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.viewState.hideContent()
        presenter.handleError(error, null)
    }
}
