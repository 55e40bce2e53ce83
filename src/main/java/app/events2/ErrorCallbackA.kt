/*
 * Error callback of ChangeNumberRunnable: hides the content, then calls
 * ChangeNumberPresenter.handleError.
 */
package app.events2

class ErrorCallbackA(private val presenter: ChangeNumberPresenter) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        presenter.view.hideContent()
        ChangeNumberPresenter.Companion.handleError(presenter, throwable)
    }
}
