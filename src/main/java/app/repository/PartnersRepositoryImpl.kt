/*
 * Forwards partner requests to PartnersApi: the list call always sends the fixed arguments 30 and
 * 0, and the promo code lookup passes the code through unchanged.
 */
package app.repository

import api.service.PartnersApi
import data.api.PartnersRepository
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.partners.Partners

class PartnersRepositoryImpl(partnersApi: PartnersApi): PartnersRepository {

    val partnersApi = partnersApi

    override fun getPartnersList(): Single<Partners> {
        return partnersApi.getPartners(30, 0)
    }

    override fun getPartnerPromoCode(promoCode: String): Single<Partners.PartnersPromoCode> {
        return partnersApi.getFreePromocode(promoCode)
    }
}
