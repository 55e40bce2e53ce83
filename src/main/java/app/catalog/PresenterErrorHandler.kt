/*
 * Sends each error to the presenter's handleError, with null as the second argument.
 */
package app.catalog

class PresenterErrorHandler(
    private val presenter: ServicesPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.handleError(error, null)
    }
}
