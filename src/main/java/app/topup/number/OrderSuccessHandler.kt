/*
 * Success callback for the order request: hides the content, then asks the view to show the
 * created order.
 */
package app.topup.number

import ru.telrazo.domain.entities.responses.payment.Order

class OrderSuccessHandler(val presenter: ChangeNumberTopUpPresenter) : (Order) -> Unit {
    override fun invoke(order: Order) = with(presenter) {
        viewState.hideContent()
        viewState.showOrder(order)
    }
}
