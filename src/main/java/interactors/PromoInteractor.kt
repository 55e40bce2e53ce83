package interactors

import api.service.PromoService
import io.reactivex.Single
import ru.telrazo.domain.entities.requests.promo.PromoBody
import ru.telrazo.domain.entities.responses.promo.Promo

/**
 * Promo codes: activates the code given in the body through the promo service.
 */
class PromoInteractor(private val service: PromoService) {
    fun activatePromoCode(body: PromoBody): Single<Promo> = service.activatePromotion(body)
}
