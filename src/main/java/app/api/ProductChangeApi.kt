/*
 * Declares fetching the ProductChange for a numeric id, emitted once as a Single.
 */
package app.api

import ru.telrazo.domain.entities.responses.product.ProductChange
import io.reactivex.Single

interface ProductChangeApi {

    fun getProductChange(id: Int): Single<ProductChange>
}
