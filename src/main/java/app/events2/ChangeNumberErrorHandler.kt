/*
 * Hides the content, then passes the error to ChangeNumberPresenter.handleError.
 */
package app.events2

class ChangeNumberErrorHandler(val presenter: ChangeNumberPresenter) : Function1<Throwable, Unit> {
    override fun invoke(p: Throwable) {
        presenter.view.hideContent()
        ChangeNumberPresenter.handleError(presenter, p)
    }
}
