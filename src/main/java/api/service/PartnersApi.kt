/*
 * Declares Retrofit endpoints that page through partners by limit and offset and fetch a free
 * promo code chosen by shortcut.
 */
package api.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.telrazo.domain.entities.responses.partners.Partners

interface PartnersApi {
    @GET("partners/")
    fun getPartners(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<Partners>
    @GET("partners-promocode/get-free/")
    fun getFreePromocode(@Query("shortcut") shortcut: String): Single<Partners.PartnersPromoCode>
}
