package app.auth.navigation

/**
 * Login failure: clears loading and the inline error, then delegates the throwable.
 */
class ShowErrorHandler(val presenter: PasswordPresenter): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.viewState.hideContent()
        presenter.viewState.hideError()
        presenter.handleError(it, null)
    }
}
