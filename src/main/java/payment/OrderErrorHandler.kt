/*
 * Error callback of createOrder: hides loading, then passes the error to onError.
 */
package payment

class OrderErrorHandler(private val presenter: PaymentPresenter) : (Throwable?) -> Unit {
    override operator fun invoke(throwable: Throwable?) {
        presenter.view.hideContent()
        presenter.view.onError(throwable!!)
    }
}
