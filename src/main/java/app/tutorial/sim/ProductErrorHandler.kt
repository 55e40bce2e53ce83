/*
 * Error callback for the products request: it runs the shared request error handling, then hides
 * the content.
 */
package app.tutorial.sim

class ProductErrorHandler(val presenter: TutorialSimPresenter) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        TutorialSimPresenter.handleRequestError(presenter, error)
        presenter.view.hideContent()
    }
}
