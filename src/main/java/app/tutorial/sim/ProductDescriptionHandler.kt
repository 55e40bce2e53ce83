/*
 * Shows a product's description on the view after hiding the content. A null description is shown
 * as an empty string.
 */
package app.tutorial.sim

import ru.telrazo.domain.entities.responses.product.Product

class ProductDescriptionHandler(val presenter: TutorialSimPresenter) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        presenter.view.hideContent()
        presenter.view.showDescription(product.description ?: "")
    }
}
