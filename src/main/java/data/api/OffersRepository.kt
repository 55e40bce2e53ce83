package data.api

import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.offer.PersonalAgreement
import io.reactivex.Single

interface OffersRepository {

    fun getOffers(): Single<Offers>

    /**
     * Special offers share the Offers type with getOffers.
     */
    fun getSpecialOffers(): Single<Offers>

    fun getPersonalAgreement(): Single<PersonalAgreement>

}
