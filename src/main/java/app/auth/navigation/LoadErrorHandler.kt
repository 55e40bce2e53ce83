/*
 * Stream error callback: hides the content, then hands the throwable to handleError with null.
 */
package app.auth.navigation

class LoadErrorHandler(val presenter: PasswordPresenter): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.viewState.hideContent()
        presenter.handleError(it, null)
    }
}
