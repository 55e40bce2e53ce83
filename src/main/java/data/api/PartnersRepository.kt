package data.api

import ru.telrazo.domain.entities.responses.partners.Partners
import z9.l_2

interface PartnersRepository {

    /**
     * Checks one promo code; getPartners lists partners.
     */
    fun checkPromoCode(promoCode: String): l_2<Partners.PartnersPromoCode>

    fun getPartners(): l_2<*>

}
