/*
 * Hides the content, then passes the Throwable it gets to ChangeNumberPresenter.handleError.
 */
package app.events2

class ChangeNumberSuccessHandler(val presenter: ChangeNumberPresenter) : Function1<Throwable, Unit> {
    override fun invoke(p: Throwable) {
        presenter.view.hideContent()
        ChangeNumberPresenter.handleError(presenter, p)
    }
}
