/*
 * Error callback for MnpPresenter: hides the content first, then shows the error.
 */
package app.mnp.navigation

class MnpErrorHandler constructor(private val presenter: MnpPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.view.hideContent()
        presenter.view.showError(it)
    }
}
