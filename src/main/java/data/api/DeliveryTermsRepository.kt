/*
 * Loads the delivery terms as one Single result.
 */
package data.api

import ru.telrazo.domain.entities.responses.terms.DeliveryTerms
import io.reactivex.Single

interface DeliveryTermsRepository {

    fun getDeliveryTerms(): Single<DeliveryTerms>
}
