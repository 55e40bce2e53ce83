/*
 * Provides roaming products as a service list. Products matching the roaming placeholder are
 * sorted by their order field, and entries that cannot be ordered are then dropped. The getter
 * builds a new Single on every access.
 */
package app.interactor

import api.ServiceProvider
import data.api.PersonalRepository
import ru.telrazo.domain.entities.responses.product.Product
import io.reactivex.Single

class RoamingProductsInteractor(
        private val profileRepository: PersonalRepository
) : ServiceProvider {
    override val services: Single<List<Product>>
        get() = profileRepository.getProductsByFilter(
                category = Product.Category.UNKNOWN,
                placeHolder = Product.PlaceHolder.ROAMING,
                tariff = true,
                optional = true
        ).map { list ->
            // сортируем полученные роуминговые услуги
            list.sortedWith(ProductSortComparator<Product>())
                    // отфлитровать услуги недоступные для заказа
                    .filter {
                        // Keeps a product only if it has a last sale status that is not PENDING,
                        // so a null status drops it.
                        it.lastSaleStatus != null && it.lastSaleStatus != Product.Status.PENDING
                    }
        }
}
