package data.api

import ru.telrazo.domain.entities.responses.terms.DeliveryTerms
import z9.l_2

interface DeliveryTermsRepository {

    /**
     * Delivery terms have no parameters.
     */
    fun getDeliveryTerms(): l_2<DeliveryTerms>
}
