/*
 * Passes a fetchOrderStatus failure to the view; a null error throws.
 */
package payment

class StatusErrorHandler(private val presenter: OrderStatusPresenter) : (Throwable?) -> Unit {
    override operator fun invoke(throwable: Throwable?) {
        presenter.view.onError(throwable!!)
    }
}
