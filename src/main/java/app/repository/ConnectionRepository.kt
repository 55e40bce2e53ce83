package app.repository

import ru.telrazo.domain.entities.responses.phone.PhoneNumber

import api.service.ConnectionRequestsApi

class ConnectionRepository(
    private val connectionApi: ConnectionRequestsApi,
) : data.api.CatalogRepository {
    /**
     * Only the page and the phone type are sent; the status and query filters stay null.
     */
    override fun getCatalog(
        offset: Int?,
        limit: Int?,
        phoneType: String?,
    ): io.reactivex.Single<List<PhoneNumber>> {
        return connectionApi.getPhones(
            null,
            limit,
            offset,
            null,
            phoneType,
        )
    }
}
