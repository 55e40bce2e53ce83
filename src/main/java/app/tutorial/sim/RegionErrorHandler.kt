/*
 * Error callback for the regions request: it runs the shared request error handling, then hides
 * the loading indicator.
 */
package app.tutorial.sim

class RegionErrorHandler(val presenter: TutorialSimPresenter) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        TutorialSimPresenter.handleRequestError(presenter, error)
        presenter.view.hideLoading()
    }
}
