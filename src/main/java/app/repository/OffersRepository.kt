/*
 * Maps offer calls onto the offer API. getOffers goes to getDisclosure, getSpecialOffers goes to
 * getOffer, and both pass "mobile". The personal data agreement request is returned unchanged.
 */
package app.repository

import api.service.OfferApi
import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.offer.PersonalAgreement

class OffersRepository(
    private val offerApi: OfferApi,
) : data.api.OffersRepository {
    override fun getOffers(): io.reactivex.Single<Offers> {
        return offerApi.getDisclosure("mobile")
    }

    override fun getSpecialOffers(): io.reactivex.Single<Offers> {
        return offerApi.getOffer("mobile")
    }

    override fun getPersonalAgreement(): io.reactivex.Single<PersonalAgreement> {
        return offerApi.getPersonalDataAgreement()
    }
}
