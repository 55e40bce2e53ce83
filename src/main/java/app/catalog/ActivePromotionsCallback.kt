/*
 * Passes each list of active promotions straight to the wrapped callback, unchanged.
 */
package app.catalog

import ru.telrazo.domain.entities.responses.product.ActivePromotion

class ActivePromotionsCallback(
    private val callback: (List<ActivePromotion>) -> Unit
) : (List<ActivePromotion>) -> Unit {
    override fun invoke(listOfActivePromotion: List<ActivePromotion>) {
        callback(listOfActivePromotion)
    }
}
