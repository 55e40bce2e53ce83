/*
 * Handles a successful product change: the ProductChange value is ignored, the content is hidden,
 * then the confirmation is shown.
 */
package vh

import ru.telrazo.domain.entities.responses.product.ProductChange

class ProductChangedCallback(val presenter: ProductConnectPresenter) : (ProductChange) -> Unit {

    override fun invoke(productChanged: ProductChange) {
        presenter.view.hideContent()
        presenter.view.showConfirmation()
    }
}
