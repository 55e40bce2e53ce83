package app.interactor

import data.api.PaymentRepository
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.order.OrderStatus

/**
 * The status of a card payment order, asked by its order id and session id.
 */
class OrderStatusInteractor(
    private val paymentRepository: PaymentRepository
) {

    fun fetchStatus(orderId: String, sessionId: String): Single<OrderStatus> =
        paymentRepository.getOrderStatus(orderId, sessionId)
}
