package app.api

import ru.telrazo.domain.entities.responses.offer.Offers
import io.reactivex.Single
import store.SessionStore

/**
 * Offers are returned as a single Rx emission; cache gives access to the session store.
 */
interface OffersApi {

    val cache: SessionStore

    fun getOffers(): Single<Offers>
}
