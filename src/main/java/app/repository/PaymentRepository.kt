/*
 * Passes order, card and pre-order calls straight to the acquiring API. getPaymentForm instead
 * loads a form URL through the OkHttp client it was given.
 */
package app.repository

import api.service.AcquiringApi
import io.reactivex.Completable
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.telrazo.domain.entities.requests.payment.OrderBody
import ru.telrazo.domain.entities.requests.payment.PreOrderBody
import ru.telrazo.domain.entities.responses.cards.CardList
import ru.telrazo.domain.entities.responses.order.OrderStatus
import ru.telrazo.domain.entities.responses.payment.Order
import ru.telrazo.domain.entities.responses.payment.PreOrder

class PaymentRepository(
    val client: OkHttpClient,
    private val acquiringApi: AcquiringApi,
) : data.api.PaymentRepository {
    override fun getOrderStatus(orderId: String, sessionId: String): io.reactivex.Single<OrderStatus> {
        return acquiringApi.getOrderStatus(orderId, sessionId)
    }

    override fun createOrder(orderBody: OrderBody): io.reactivex.Single<Order> {
        return acquiringApi.createOrder(orderBody)
    }

    override fun getCards(): io.reactivex.Single<CardList> {
        return acquiringApi.getCards()
    }

    override fun deleteCard(cardId: String): io.reactivex.Completable {
        return acquiringApi.deleteCard(cardId)
    }

    override fun createPreOrder(preOrderBody: PreOrderBody): io.reactivex.Single<PreOrder> {
        return acquiringApi.createPreOrder(preOrderBody)
    }

    /**
     * Builds a request for the form with url as its target; nothing is sent until the returned
     * action runs.
     */
    override fun getPaymentForm(url: String): Completable {
        // The request is built when getPaymentForm is called, so a malformed URL makes
        // Request.Builder throw at that point rather than on subscription.
        val builder = Request.Builder()
        builder.url(url)
        val request = builder.build()
        // Each run makes a new call and blocks on the calling thread. The response is closed
        // without being read. An IOException from execute ends the Completable with an error.
        return Completable.fromAction { client.newCall(request).execute().close() }
    }
}
