/*
 * Casts the incoming value to a Product and passes it to the view's showProduct.
 */
package app.dashboard

import ru.telrazo.domain.entities.responses.product.Product

class ProductHandler(private val presenter: DashboardPresenter) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val details = p1 as Product
        presenter.view.showProduct(details)
    }
}
