/*
 * Declares Retrofit endpoints for offer texts: offer and disclosure both take a type query
 * parameter and emit Offers, while the personal data agreement takes none.
 */
package api.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.offer.PersonalAgreement

interface OfferApi {
    @GET("offer/offer/")
    fun getOffer(@Query("type") type: String): Single<Offers>
    @GET("offer/disclosure/")
    fun getDisclosure(@Query("type") type: String): Single<Offers>
    @GET("offer/personal-data-agreement/")
    fun getPersonalDataAgreement(): Single<PersonalAgreement>
}
