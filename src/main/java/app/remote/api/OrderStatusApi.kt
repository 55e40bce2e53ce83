/*
 * Declares an order status lookup that takes an order id and token, and an order watch.
 */
package app.remote.api

import io.reactivex.Completable
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.order.OrderStatus

interface OrderStatusApi {

    fun getOrderStatus(orderId: String, token: String): Single<OrderStatus>

    fun watchOrder(orderId: String): Completable

}
