/*
 * Error subscriber for offers loads: hides the view's content, then hands the throwable to
 * handleError.
 */
package app.authentication.password

class OffersErrorHandler(
    private val presenter: CreatePasswordPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        val viewS = presenter.view
        viewS.hideContent()
        presenter.handleError(error, null)
    }
}
