package app.repository

import api.service.ConnectionRequestsApi

class ConnectionRepository(
    private val connectionApi: ConnectionRequestsApi,
) : data.api.CatalogRepository {
    /**
     * Only the price range and language are sent; the first and fourth filters stay null.
     */
    override fun getCatalog(
        ratePerMonthFrom: Int?,
        ratePerMonthTo: Int?,
        lang: String?,
    ): io.reactivex.Single<*> {
        return connectionApi.getPhones(
            null,
            ratePerMonthFrom,
            ratePerMonthTo,
            null,
            lang,
        )
    }
}
