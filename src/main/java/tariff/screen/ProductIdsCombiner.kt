/*
 * Turns the constructor products returned for the chosen options into a price calculation. It
 * reads the presenter's owned products and pending additions and removals, and gathers the keys of
 * products being given up. It then asks the interactor to calculate the product info, with the
 * first returned product as main. That result is paired with the ids of the main product's
 * unlimited options.
 */
package tariff.screen

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo

class ProductIdsCombiner(
    private val presenter: ProductOptionsPresenter
) : (List<Product>) -> Single<Pair<ProductInfo, List<Int?>>> {
    override fun invoke(products: List<Product>): Single<Pair<ProductInfo, List<Int?>>> {
        val nativeProducts = presenter.allProducts
        val newSelectedProducts = presenter.productsToAdd.map { it.externalKey }

        val availableProductsIds = ArrayList<Int>()

        val oldSelectedProducts = presenter.productsToRemove.map { it.externalKey }
        // Products the user turned off count as released products in the calculation.
        availableProductsIds += oldSelectedProducts

        // Owned products whose options are already part of the new main product
        val oldMergedProducts = nativeProducts
            .filter { it.isUserHasProduct == true }
            .filter { product ->
                products.firstOrNull()?.optionsExt
                    ?.any { option -> product.options?.any { it.id == option.id } == true } == true
            }
            .map { it.externalKey }

        availableProductsIds += oldMergedProducts
        // An empty response gives a null main product, which is passed to the calculation as it
        // is.
        val main = products.firstOrNull()
        val customProductList =
            presenter.interactor.calculateProductInfo(newSelectedProducts, availableProductsIds, main)
        // An empty or option-less response gives an empty id list, not an error.
        val internetProductList =
            products.firstOrNull()
                ?.optionsExt
                ?.filter { it.type == Product.Option.Type.UNLIMITED }
                ?.map { it.id }
                ?: emptyList()
        // The zip emits once the calculation emits; a calculation error fails the whole Single.
        return Singles.zip(
            customProductList,
            Single.just(internetProductList)
        )
    }
}
