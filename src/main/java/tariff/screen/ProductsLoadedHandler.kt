/*
 * Success callback for the product list: it stores the list as allProducts, which onToggle looks
 * products up in, shows it and hides the loader.
 */
package tariff.screen

import ru.telrazo.domain.entities.responses.product.Product

class ProductsLoadedHandler(
    private val controller: ProductOptionsPresenter
) : (List<Product>) -> Unit {
    override fun invoke(products: List<Product>) {
        controller.allProducts = products
        controller.view.showAdditionalProducts(products)
        controller.view.hideLoader()
    }
}
