/*
 * Sends every error from the order status request to the presenter's shared handleRequestError.
 */
package app.changenumber.payment

internal class ThrowableHandler(
    private val presenter: ChangeNumberPaymentPresenter,
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        ChangeNumberPaymentPresenter.handleRequestError(presenter, error)
    }
}
