package data.api

import ru.telrazo.domain.entities.responses.partners.Partners
import io.reactivex.Single

interface PartnersRepository {

    /**
     * Checks one promo code; getPartners lists partners.
     */
    fun getPartnerPromoCode(promoCode: String): Single<Partners.PartnersPromoCode>

    fun getPartnersList(): Single<Partners>

    /** A free promo code from the pool of the partner with this shortcut. */
    fun getPromoCode(shortcut: String) = getPartnerPromoCode(shortcut)
}
