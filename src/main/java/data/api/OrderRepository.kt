/*
 * Places an order from an OrderBody; the Completable reports only success or error.
 */
package data.api

import ru.telrazo.domain.entities.requests.order.OrderBody
import io.reactivex.Completable

interface OrderRepository {

    fun placeOrder(body: OrderBody): Completable

}
