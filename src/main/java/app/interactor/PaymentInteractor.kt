package app.interactor

import data.api.PaymentRepository
import io.reactivex.Completable
import io.reactivex.Single
import ru.telrazo.domain.entities.requests.payment.OrderBody
import ru.telrazo.domain.entities.responses.cards.CardList
import ru.telrazo.domain.entities.responses.payment.Order

/**
 * Top-up by card: the saved cards, their removal, and the order that opens the bank's payment
 * page.
 */
class PaymentInteractor(
    private val paymentRepository: PaymentRepository
) {

    /**
     * Each read asks for the saved cards again.
     */
    val cardList: Single<CardList>
        get() = paymentRepository.getCards()

    fun requestOrder(orderBody: OrderBody): Single<Order> = paymentRepository.createOrder(orderBody)

    fun deleteCard(cardId: String): Completable = paymentRepository.deleteCard(cardId)
}
