/*
 * Passes any failure of the disconnect request to the presenter's handleError, with null as the
 * second argument.
 */
package app.disconnect

class DisconnectErrorHandler(private val presenter: ProductDisconnectPresenter) :
        (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.handleError(error, null)
    }
}
