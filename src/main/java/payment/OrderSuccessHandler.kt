/*
 * Success callback of createOrder, wrapped in SwitchedCallback: hides loading and shows the
 * created order; null throws.
 */
package payment

import ru.telrazo.domain.entities.responses.payment.Order

class OrderSuccessHandler(private val presenter: PaymentPresenter) : (Order?) -> Unit {
    override operator fun invoke(order: Order?) {
        presenter.view.hideContent()
        presenter.view.showOrder(order!!)
    }
}
