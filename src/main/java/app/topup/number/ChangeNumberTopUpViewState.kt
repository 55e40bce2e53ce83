package app.topup.number

import app.mvp.base.ForwardingViewState
import ru.telrazo.domain.entities.responses.payment.Order

/** The view state of ChangeNumberTopUpPresenter: the order's payment page and the failure sheet open once. */
class ChangeNumberTopUpViewState : ForwardingViewState<ChangeNumberTopUpView>(), ChangeNumberTopUpView {
    override fun showOrder(order: Order) = once("showOrder") { it.showOrder(order) }
    override fun showError(message: String?) = once("showError") { it.showError(message) }
}
