/*
 * Builds the Product shown for a pending tariff change from the pending-status response and the
 * captured changing status.
 */
package account.interactor

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo
import ru.telrazo.domain.entities.responses.product.TariffChangingStatus
import ru.telrazo.domain.entities.responses.product.TariffPendingStatus

class TariffPendingStatusHandler(
    val owner: HomeInteractor,
    val changingStatus: TariffChangingStatus
) : Function1<TariffPendingStatus, Single<Product>>  {

    override fun invoke(tariffPendingStatus: TariffPendingStatus): Single<Product> {
        return if (tariffPendingStatus.status) {
            // Zips the pending product's info, the product for the main tariff's extKey, and the
            // event date (or "" when absent), then ProductInfoCombiner moves the new price and
            // date onto the extKey product. An error from any source fails the zip.
            Single.zip(
                owner.productRepository.getProductInfo(
                    tariffPendingStatus.result?.product?.id?.toString(),
                    null,
                    null
                ), owner.productRepository.getProduct(
                    changingStatus.main.extKey
                ), Single.just(tariffPendingStatus.result?.eventDate ?: ""),
                    ProductInfoCombiner<ProductInfo, Product, String, Product>(owner)
            )
        } else {
            // When status is false, the extKey product is returned without any price or date
            // changes.
            owner.productRepository.getProduct(changingStatus.main.extKey)
        }
    }
}
