/*
 * Serves TipAndProductApi with a tip lookup under a key chosen by the caller and a product query
 * in which only the category is fixed. Both calls delegate directly, with no mapping.
 */
package app.interactor

import api.TipAndProductApi
import data.api.PersonalRepository
import data.api.TipRepository
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.tip.Tip
import io.reactivex.Single

class TipAndProductInteractor(
        private val profileRepository: PersonalRepository,
        private val tipRepository: TipRepository
) : TipAndProductApi {
    override fun getTip(tipURI: String): Single<Tip> {
        return tipRepository.getTip(tipURI)
    }

    override fun getProducts(
            placeHolder: Product.PlaceHolder,
            tariff: Boolean?,
            optional: Boolean?
    ): Single<List<Product>> {
        // The category is fixed to additional, while the placeholder and the nullable tariff and
        // optional flags come from the caller unchanged.
        return profileRepository.getProductsByFilter(
                category = Product.Category.ADDITIONAL,
                placeHolder = placeHolder,
                tariff = tariff,
                optional = optional
        )
    }
}
