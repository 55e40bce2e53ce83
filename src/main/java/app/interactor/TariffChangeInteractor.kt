/*
 * Implements TariffChangeApi by passing the tariff change request body unchanged to the product
 * repository and returning its batch result.
 */
package app.interactor

import api.TariffChangeApi
import data.api.ProductRepository
import ru.telrazo.domain.entities.requests.personal.TariffChangeBody
import ru.telrazo.domain.entities.responses.personal.Batch
import io.reactivex.Single

class TariffChangeInteractor(
        private val productRepository: ProductRepository
) : TariffChangeApi {
    override fun changeTariff(body: TariffChangeBody): Single<Batch> {
        return productRepository.changeTariff(body)
    }
}
