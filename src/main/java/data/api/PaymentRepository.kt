package data.api

import ru.telrazo.domain.entities.requests.payment.OrderBody
import ru.telrazo.domain.entities.requests.payment.PreOrderBody
import ru.telrazo.domain.entities.responses.cards.CardList
import ru.telrazo.domain.entities.responses.order.OrderStatus
import ru.telrazo.domain.entities.responses.payment.Order
import ru.telrazo.domain.entities.responses.payment.PreOrder
import io.reactivex.Completable
import io.reactivex.Single as l_2

interface PaymentRepository {

    /**
     * createPreOrder comes first; createOrder yields the order whose id the other calls take.
     */
    fun createOrder(orderBody: OrderBody): l_2<Order>
    fun createPreOrder(preOrderBody: PreOrderBody): l_2<PreOrder>
    /**
     * Removes the saved card with this id.
     */
    fun deleteCard(cardId: String): Completable
    fun getCards(): l_2<CardList>
    /**
     * Status needs both the order id and the payment token.
     */
    fun getOrderStatus(orderId: String, sessionId: String): l_2<OrderStatus>
    /**
     * Requests the bank's payment form at this URL; completes once it has answered.
     */
    fun getPaymentForm(url: String): Completable

}
