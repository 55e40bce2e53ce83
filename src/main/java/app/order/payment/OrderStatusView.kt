package app.order.payment

import app.events.BaseView
import ru.telrazo.domain.entities.responses.order.OrderStatus

/**
 * View contract that receives the status of an order to display.
 */
interface OrderStatusView: BaseView {
    fun showOrderStatus(orderStatus: OrderStatus)

    /** showEmpty under the name the view state records it by. */
    fun hideLoading() = showEmpty()
}
