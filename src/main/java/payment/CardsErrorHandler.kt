/*
 * Reports a card-list loading failure to the view; null errors throw.
 */
package payment

class CardsErrorHandler(private val presenter: PaymentPresenter) : (Throwable?) -> Unit {
    override operator fun invoke(throwable: Throwable?) {
        presenter.view.onError(throwable!!)
    }
}
