/*
 * Success callback for the disconnect request: it tells the view to hide its content and then to
 * run disconnect, in that order.
 */
package app.disconnect

import ru.telrazo.domain.entities.responses.product.ProductChange

class ProductChangeHandler(private val presenter: ProductDisconnectPresenter) : (ProductChange) -> Unit {

    override fun invoke(p1: ProductChange) {
        presenter.viewState.hideContent()
        presenter.viewState.disconnect()
    }
}
