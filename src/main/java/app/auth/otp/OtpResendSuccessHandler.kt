package app.auth.otp

class OtpResendSuccessHandler(
    private val presenter: OtpPresenter,
) : (Any?) -> Unit {
    /**
     * A new code was sent: hide the loading, then the view disables the resend link and restarts
     * its timer (onSuccess).
     */
    override fun invoke(result: Any?) {
        presenter.viewState.hideContent()
        presenter.viewState.onSuccess()
    }
}
