/*
 * Three loads through Singles: the offers and the special offers, both of type Offers, and the
 * PersonalAgreement.
 */
package data.api

import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.offer.PersonalAgreement
import io.reactivex.Single as l_2

interface OffersRepository {

    fun getOffers(): l_2<Offers>

    fun getSpecialOffers(): l_2<Offers>

    fun getPersonalAgreement(): l_2<PersonalAgreement>

}
