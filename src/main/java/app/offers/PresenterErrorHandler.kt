/*
 * Error callback that calls the view's hideContent, then the presenter's handleError with a null
 * second argument.
 */
package app.offers

class PresenterErrorHandler(
    private val presenter: OffersPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        presenter.apply {
            viewState.hideContent()
            handleError(e, null)
        }
    }
}
