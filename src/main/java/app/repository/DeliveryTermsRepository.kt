package app.repository

import api.service.ConnectionRequestsApi
import ru.telrazo.domain.entities.responses.terms.DeliveryTerms

/**
 * Returns the delivery terms request from the connection API without changing it.
 */
class DeliveryTermsRepository(
    private val connectionApi: ConnectionRequestsApi,
) : data.api.DeliveryTermsRepository {
    override fun getDeliveryTerms(): io.reactivex.Single<DeliveryTerms> {
        return connectionApi.getDeliveryTerms()
    }
}
