/*
 * Forwards each error to the presenter's handleError, passing null as the second argument.
 */
package app.catalog

class PresenterErrorReporter(
    private val presenter: ServicesPresenter
) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        presenter.handleError(err, null)
    }
}
