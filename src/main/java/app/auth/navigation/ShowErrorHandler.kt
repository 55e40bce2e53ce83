package app.auth.navigation

/**
 * Login failure: clears loading and puts the forgot-password link back in place of confirm,
 * then delegates the throwable.
 */
class ShowErrorHandler(val presenter: PasswordPresenter): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.viewState.hideContent()
        presenter.viewState.hideConfirm()
        presenter.handleError(it, null)
    }
}
