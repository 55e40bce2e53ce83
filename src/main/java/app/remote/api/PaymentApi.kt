package app.remote.api

import io.reactivex.Completable
import io.reactivex.Single
import ru.telrazo.domain.entities.requests.payment.OrderBody
import ru.telrazo.domain.entities.responses.cards.CardList
import ru.telrazo.domain.entities.responses.payment.Order

/**
 * Creating a payment returns the Order, while cancelling yields only completion or an error.
 */
interface PaymentApi {

    /**
     * Creates order
     */
    fun createPayment(body: OrderBody): Single<Order>

    /**
     * Gets card list
     *
     * @return Single<CardList>
     */
    fun getCardList(): Single<CardList>

    /**
     * Cancel order
     *
     * @param orderId Order id to cancel
     */
    fun cancelOrder(orderId: String): Completable
}
