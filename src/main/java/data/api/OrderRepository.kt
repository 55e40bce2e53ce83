package data.api

import ru.telrazo.domain.entities.requests.order.OrderBody
import z9.b_2

interface OrderRepository {

    /**
     * Completes with no result body.
     */
    fun order(body: OrderBody): b_2

}
