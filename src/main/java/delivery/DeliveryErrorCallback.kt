/*
 * Passes any error to the delivery presenter's handler with no second argument.
 */
package delivery

class DeliveryErrorCallback(private val presenter: DeliveryPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.handleError(error, null)
    }
}
