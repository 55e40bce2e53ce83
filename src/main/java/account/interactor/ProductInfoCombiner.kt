/*
 * Zip combiner that refreshes a Product with the pending product's price and event date, and
 * returns the same mutated instance.
 */
package account.interactor

import io.reactivex.functions.Function3
import java.util.regex.Pattern
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo

class ProductInfoCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any>(
    val interactor: HomeInteractor
) : Function3<T1, T2, T3, R> {
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3
    ): R {
        // Unchecked casts; arguments of other types throw ClassCastException here.
        val     str = t3 as String
        val product = t2 as Product
        val productInfo = t1 as ProductInfo

        // Replace the old leading activation price in the names with the new one
        if (product.name.length > 0) {
            // Runs before activationPrice is overwritten, because it needs the old price. With old
            // 300 and new 350, "300 per month" becomes "350 per month"; a name that does not start
            // with 300 stays unchanged.
            product.name = Pattern.compile("^${product.activationPrice}")
                    .matcher(product.name).replaceAll("${productInfo.activationPrice}")
        }

        if (product.displayName.length > 0) {
            product.displayName = Pattern.compile("^${product.activationPrice}")
                    .matcher(product.displayName).replaceAll("${productInfo.activationPrice}")
        }

        // The price is assigned only after both names are rewritten.
        product.activationPrice = productInfo.activationPrice
        product.pendingStatusEventDate = str
        return product as R
    }
}
