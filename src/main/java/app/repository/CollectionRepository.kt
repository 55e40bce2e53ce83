package app.repository

import api.service.BraroNoApi
import io.sentry.Sentry
import ru.telrazo.domain.entities.responses.multicard.BraroNoPromos

/**
 * Returns the bonus promos request from the promos API as a Single. An exception thrown by the
 * guarded call is sent to Sentry.
 */
class CollectionRepository(
    private val collectionApi: BraroNoApi,
) : data.api.MultiCardRepository {
    override fun getBonusPromos(): io.reactivex.Single<BraroNoPromos> {
        try { collectionApi.getBraroNoPromos() } catch (e: Exception) {
            Sentry.captureException(e)
            e.toString()
        }
        return collectionApi.getBraroNoPromos()

    }
}
