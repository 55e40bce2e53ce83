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
    ): z9.l_2<*> {
        return connectionApi.getPhones(
            null,
            ratePerMonthFrom,
            ratePerMonthTo,
            null,
            lang,
        )
    }
}
