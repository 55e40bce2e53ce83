package app.repository

import api.service.BraroNoApi
import io.sentry.w1_2
import ru.telrazo.domain.entities.responses.multicard.BraroNoPromos

class CollectionRepository(
    private val collectionApi: BraroNoApi,
) : data.api.MultiCardRepository {
    override fun getBonusPromos(): io.reactivex.Single<BraroNoPromos> {
        // Makes one call first whose result is dropped; failures are only reported, then a second
        // call is returned.
        try { collectionApi.getBraroNoPromos() } catch (e: Exception) {
            w1_2.a(e)
            e.toString()
        }
        return collectionApi.getBraroNoPromos()

    }
}
