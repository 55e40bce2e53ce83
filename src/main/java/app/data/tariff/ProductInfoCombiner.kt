/*
 * Copies the activation price from a ProductInfo into a Product and records the pending-change
 * event date. Where name or displayName begins with the old price, that leading price text is
 * swapped for the new one. The Product is changed in place and the same instance is returned.
 */
package app.data.tariff

import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo

internal class ProductInfoCombiner(
        private val tariffRepository: TariffRepositoryImpl,
) {

    fun combine(
            changeTariff: ProductInfo,
            product: Product,
            eventDate: String,
    ): Product {
        if (product.name.isNotEmpty()) {
            // The old price's string form becomes a regex anchored at the start. For example, with
            // old price 300 and new 450, "300 per month" becomes "450 per month", while "from 300"
            // is left as is.
            product.name = product.name.replace(
                    "^${product.activationPrice}".toRegex(),
                    changeTariff.activationPrice.toString()
            )
        }
        if (product.displayName.isNotEmpty()) {
            product.displayName = product.displayName.replace(
                    "^${product.activationPrice}".toRegex(),
                    changeTariff.activationPrice.toString()
            )
        }
        // This assignment must stay after both replacements, since they search for the old
        // activationPrice still on the product.
        product.activationPrice = changeTariff.activationPrice
        product.pendingStatusEventDate = eventDate
        return product
    }
}
