/*
 * Error callback that hides the presenter view's content and then shows the throwable there.
 */
package app.mnp.navigation

class ErrorHandler(
        private val presenter: MnpPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.view.hideContent()
        presenter.view.showError(error)
    }
}
