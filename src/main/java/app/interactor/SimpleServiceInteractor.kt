/*
 * Exposes tariff change cancellation as a simple response, and each read of the property calls
 * cancelTariffChange again.
 */
package app.interactor

import api.SimpleApi
import data.api.ProductRepository
import ru.telrazo.domain.entities.responses.SimpleResponse
import io.reactivex.Single

class SimpleServiceInteractor(
        private val productRepository: ProductRepository
) : SimpleApi {
    override val simpleResponse: Single<SimpleResponse>
        get() = productRepository.cancelTariffChange()
}
