/*
 * Success callback that only shows the received products as the product list, storing nothing on
 * the presenter.
 */
package tariff.screen

import ru.telrazo.domain.entities.responses.product.Product

class ProductsRenderer(
    private val controller: ProductOptionsPresenter
) : (List<Product>) -> Unit {
    override fun invoke(products: List<Product>) {
        controller.view.showProductList(products)
    }
}
