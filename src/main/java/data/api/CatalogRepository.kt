package data.api

import z9.l_2

interface CatalogRepository {

    fun getCatalog(
        promotionsOrder: Int?,
        promotionsCount: Int?,
        products: String
    ): l_2<*>

}
