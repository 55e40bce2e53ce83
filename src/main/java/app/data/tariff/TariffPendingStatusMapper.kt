/*
 * Turns a TariffPendingStatus into the Product to show for the current tariff. When the status is
 * true, it fetches the pending product's info and the main product, then merges them with
 * ProductInfoCombiner, so the result carries the new activation price and the event date.
 * Otherwise it returns the main product as fetched. The TariffChangingStatus given at construction
 * supplies the main product's external key in both branches.
 */
package app.data.tariff

import io.reactivex.Single
import io.reactivex.functions.Function3
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo
import ru.telrazo.domain.entities.responses.product.TariffChangingStatus
import ru.telrazo.domain.entities.responses.product.TariffPendingStatus

internal class TariffPendingStatusMapper(
        private val tariffRepository: TariffRepositoryImpl,
        private val changingStatus: TariffChangingStatus,
) : Function1<TariffPendingStatus, Single<Product>> {

    override fun invoke(
            status: TariffPendingStatus
    ): Single<Product> = when (status.status) {
        // Any value other than true takes the else branch.
        true -> {
            // If result, product or id is null, the id passed is null, because the safe call also
            // covers toString.
            val productSingle = tariffRepository.productRepository.getProductInfo(
                    id = status.result?.product?.id?.toString(),
                    newSubOptions = null,
                    disablingOptions = null
            )
            val changedProduct = tariffRepository.productRepository.getProduct(changingStatus.main.extKey)
            // A missing event date becomes an empty string, which the combiner stores as
            // pendingStatusEventDate.
            val eventDate = status.result?.eventDate ?: ""
            // zip emits only after both fetches succeed and fails if either fails; a new
            // ProductInfoCombiner is built for the merge.
            Single.zip(
                    productSingle,
                    changedProduct,
                    Single.just(eventDate),
                    Function3<ProductInfo, Product, String, Product> { changeTariff, product, eventDate ->
                        ProductInfoCombiner(tariffRepository).combine(
                                changeTariff, product,
                                eventDate
                        )
                    }
            )
        }
        else -> {
            tariffRepository.productRepository.getProduct(changingStatus.main.extKey)
        }
    }

}
