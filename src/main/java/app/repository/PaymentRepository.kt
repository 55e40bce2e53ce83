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
    override fun getOrderStatus(orderId: String, sessionId: String): io.reactivex.Single<OrderStatus> {
        return acquiringApi.getOrderStatus(orderId, sessionId)
    }

    override fun createOrder(order: OrderBody?): io.reactivex.Single<Order> {
        return acquiringApi.createOrder(order)
    }

    override fun getCards(): io.reactivex.Single<CardList> {
        return acquiringApi.getCards()
    }

    /**
     * Forwards mdOrder to the acquiring deleteCard call, although the method is named for paying.
     */
    override fun payOrder(mdOrder: String?): io.reactivex.Completable {
        return acquiringApi.deleteCard(mdOrder)
    }

    override fun createPreOrder(order: PreOrderBody?): io.reactivex.Single<PreOrder> {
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
