/*
 * Success callback of fetchOrderStatus: shows the fetched status on the view; a null status
 * throws.
 */
package payment

import ru.telrazo.domain.entities.responses.order.OrderStatus

class OrderStatusHandler(private val presenter: OrderStatusPresenter) : (OrderStatus?) -> Unit {
    override operator fun invoke(orderStatus: OrderStatus?) {
        presenter.view.showOrderStatus(orderStatus!!)
    }
}
