package data.api

import io.reactivex.Single

interface CatalogRepository {

    fun getCatalog(
        promotionsOrder: Int?,
        promotionsCount: Int?,
        products: String
    ): Single<*>

}
