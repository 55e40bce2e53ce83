package data.api

import ha.a_2
import ru.telrazo.domain.entities.requests.payment.OrderBody
import ru.telrazo.domain.entities.requests.payment.PreOrderBody
import ru.telrazo.domain.entities.responses.cards.CardList
import ru.telrazo.domain.entities.responses.order.OrderStatus
import ru.telrazo.domain.entities.responses.payment.Order
import ru.telrazo.domain.entities.responses.payment.PreOrder
import z9.b_2
import z9.l_2

interface PaymentRepository {

    /**
     * createPreOrder comes first; createOrder yields the order whose id the other calls take.
     */
    fun createOrder(orderBody: OrderBody): l_2<Order>
    fun createPreOrder(preOrderBody: PreOrderBody): l_2<PreOrder>
    fun payOrder(orderId: String): b_2
    fun getCards(): l_2<CardList>
    /**
     * Status needs both the order id and the payment token.
     */
    fun getOrderStatus(orderId: String, paymentToken: String): l_2<OrderStatus>
    /**
     * Returns an a_2, unlike the other calls here.
     */
    fun getPaymentsForm(orderId: String): a_2

}
