/*
 * Declares one call that sends a PreOrderBody and emits the resulting PreOrder once, as a Single.
 */
package app.api

import ru.telrazo.domain.entities.requests.payment.PreOrderBody
import ru.telrazo.domain.entities.responses.payment.PreOrder
import io.reactivex.Single

interface PreOrderApi {

    fun createPreOrder(preOrderBody: PreOrderBody): Single<PreOrder>
}
