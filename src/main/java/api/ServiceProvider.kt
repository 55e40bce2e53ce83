/*
 * Exposes a single stream that delivers one list of service products.
 */
package api

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.product.Product

interface ServiceProvider  {
    val services: Single<List<Product>>

}
