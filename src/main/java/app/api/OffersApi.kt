package app.api

import ru.telrazo.domain.entities.responses.offer.Offers
import io.reactivex.Single
import io.reactivex.Completable

/**
 * Offers are returned as a single Rx emission; getOffersCache accepts the bank-info terms in the
 * profile and reloads it.
 */
interface OffersApi {

    fun getOffersCache(): Completable

    fun getOffers(): Single<Offers>
}
