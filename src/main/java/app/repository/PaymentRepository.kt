package app.repository

import api.service.AcquiringApi
import app.util.LambdaAction
import okhttp3.OkHttpClient
import ru.telrazo.domain.entities.requests.payment.OrderBody
import ru.telrazo.domain.entities.requests.payment.PreOrderBody
import ru.telrazo.domain.entities.responses.cards.CardList
import ru.telrazo.domain.entities.responses.order.OrderStatus
import ru.telrazo.domain.entities.responses.payment.Order
import ru.telrazo.domain.entities.responses.payment.PreOrder

/**
 * The client is public so the payment-form action can use it to run the request.
 */
class PaymentRepository(
    val client: OkHttpClient,
    private val acquiringApi: AcquiringApi,
) : data.api.PaymentRepository {
    override fun getOrderStatus(orderId: String, sessionId: String): z9.l_2<OrderStatus> {
        return acquiringApi.getOrderStatus(orderId, sessionId)
    }

    override fun createOrder(order: OrderBody?): z9.l_2<Order> {
        return acquiringApi.createOrder(order)
    }

    override fun getCards(): z9.l_2<CardList> {
        return acquiringApi.getCards()
    }

    /**
     * Forwards mdOrder to the acquiring deleteCard call, although the method is named for paying.
     */
    override fun payOrder(mdOrder: String?): z9.b_2 {
        return acquiringApi.deleteCard(mdOrder)
    }

    override fun createPreOrder(order: PreOrderBody?): z9.l_2<PreOrder> {
        return acquiringApi.createPreOrder(order)
    }

    /**
     * Builds a request for the form with id as its target; nothing is sent until the returned
     * action runs.
     */
    override fun getPaymentForm(id: String?): ha.a_2 {
        val builder = dc.z_2.a_2()
        builder.e(id)
        val request = builder.a()
        val action = LambdaAction(this, 3, request)
        return ha.a_2(action)
    }
}
