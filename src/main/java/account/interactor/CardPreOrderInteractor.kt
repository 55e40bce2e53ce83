/*
 * Creates payment pre-orders by passing the request body to the payment repository.
 */
package account.interactor

import app.api.PreOrderApi
import data.api.MultiCardRepository
import data.api.PaymentRepository
import io.reactivex.Single
import ru.telrazo.domain.entities.requests.payment.PreOrderBody
import ru.telrazo.domain.entities.responses.payment.PreOrder

/** [CardPreOrderInteractor] creates payment pre-orders.*/

class CardPreOrderInteractor(
    val cardRepository: PaymentRepository,
    val braroNoRepository: MultiCardRepository
) : PreOrderApi {

    /**
     * The repository's Single is returned as it is, with no mapping or error handling added.
     */
    override fun createPreOrder(body: PreOrderBody): Single<PreOrder> =
        cardRepository.createPreOrder(body)

}
