/*
 * Success callback for a region's product list. It shows the first non-archived product's name and
 * stores its external key in esimAvailable. If there are no results, or every result is archived,
 * it shows the no-products state. The content is hidden on every path.
 */
package app.tutorial.sim

import ru.telrazo.domain.entities.responses.product.ProductList

class ProductListHandler(val presenter: TutorialSimPresenter) : Function1<ProductList, Unit> {
    override fun invoke(productList: ProductList) {
        if (productList.results.isNotEmpty()) {
            // For example, results [archived A, active B, active C] filter to [B, C], so B's name
            // is shown and B's key is stored.
            val products = productList.results.filter { it.archive.not() }
            when {
                products.isNotEmpty() -> {
                    presenter.view.showProductName(products.first().displayName)
                    presenter.esimAvailable = products.first().externalKey
                }

                else -> {
                    presenter.view.showNoProducts()
                }
            }
        } else {
            presenter.view.showNoProducts()
        }
        presenter.view.hideContent()
    }
}
