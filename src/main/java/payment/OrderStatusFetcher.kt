/*
 * flatMap step of fetchOrderStatus: ignores the approval flag it receives and requests the order's
 * status by its order and session ids.
 */
package payment

import ru.telrazo.domain.entities.responses.order.OrderStatus
import ru.telrazo.domain.entities.responses.payment.Order

class OrderStatusFetcher(
    private val presenter: OrderStatusPresenter,
    private val order: Order
) : (Boolean) -> io.reactivex.SingleSource<OrderStatus> {
    override operator fun invoke(it: Boolean): io.reactivex.SingleSource<OrderStatus> {
        return presenter.interactor.fetchStatus(order.orderId, order.sessionId)
    }
}
