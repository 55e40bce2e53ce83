/*
 * Posts a PromoBody to promotion/activate/ and emits the resulting Promo, or an error if the call
 * fails.
 */
package api.service

import ru.telrazo.domain.entities.requests.promo.PromoBody
import ru.telrazo.domain.entities.responses.promo.Promo
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PromoService {
    @POST("promotion/activate/")
    fun activatePromotion(@Body body : PromoBody) : Single<Promo>
}
