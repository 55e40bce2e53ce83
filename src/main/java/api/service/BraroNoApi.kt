package api.service

import io.reactivex.Single
import retrofit2.http.GET
import ru.telrazo.domain.entities.responses.multicard.BraroNoPromos

/**
 * Single endpoint that returns the brarono promos.
 */
interface BraroNoApi {
    @GET("brarono-promo/")
    fun getBraroNoPromos(): Single<BraroNoPromos>
}
