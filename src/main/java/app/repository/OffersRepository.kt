package app.repository

import api.service.OfferApi
import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.offer.PersonalAgreement

class OffersRepository(
    private val offerApi: OfferApi,
) : data.api.OffersRepository {
    /**
     * Offers come from the disclosure call for the mobile channel.
     */
    override fun getOffers(): z9.l_2<Offers> {
        return offerApi.getDisclosure("mobile")
    }

    /**
     * Special offers use the offer call for the same mobile channel.
     */
    override fun getSpecialOffers(): z9.l_2<Offers> {
        return offerApi.getOffer("mobile")
    }

    override fun getPersonalAgreement(): z9.l_2<PersonalAgreement> {
        return offerApi.getPersonalDataAgreement()
    }
}
