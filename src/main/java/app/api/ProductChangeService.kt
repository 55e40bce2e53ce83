package app.api

import ru.telrazo.domain.entities.responses.product.ProductChange
import io.reactivex.Single

/**
 * Requests a product change and emits the resulting ProductChange once.
 */
interface ProductChangeService {

    /**
     * @param id product id to change.
     * */
    fun requestProductChange(id: Int): Single<ProductChange>
}
