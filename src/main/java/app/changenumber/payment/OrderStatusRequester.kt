/*
 * Fetches the order status for the order and session ids in the payment params; the presenter
 * casts the untyped result to Single<OrderStatus> in its chain.
 */
package app.changenumber.payment

import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentParams

internal class OrderStatusRequester(
    private val presenter: ChangeNumberPaymentPresenter,
    private val paymentParams: ChangeNumberPaymentParams,
) : Function1<Boolean, Any> {

    override fun invoke(isFirstRequest: Boolean): Any {
        return presenter.interactor.getOrderStatus(paymentParams.orderInfo.orderId, paymentParams.orderInfo.sessionId)
    }

}
