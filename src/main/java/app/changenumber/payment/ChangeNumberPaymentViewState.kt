/*
 * Forwards each ChangeNumberPaymentView call through the inherited once helper, which tags it with
 * the method's name and passes every argument to the view unchanged.
 */
package app.changenumber.payment

import app.mvp.base.ForwardingViewState
import ru.telrazo.domain.entities.responses.order.OrderStatus

/** The view state of ChangeNumberPaymentPresenter: each outcome of the payment opens its sheet once. */
class ChangeNumberPaymentViewState : ForwardingViewState<ChangeNumberPaymentView>(), ChangeNumberPaymentView {
    /**
     * All five payment figures travel in one call, so the view gets them together.
     */
    override fun showNextPayment(phoneNumber: Long, topUpAmount: Float, phonePrice: Int, numberOfPayments: Int, paymentNumber: Int) =
        once("showNextPayment") { it.showNextPayment(phoneNumber, topUpAmount, phonePrice, numberOfPayments, paymentNumber) }
    override fun showError(errorMessage: String?) = once("showError") { it.showError(errorMessage) }
    override fun showPhoneChanged(phoneNumber: Long) = once("showPhoneChanged") { it.showPhoneChanged(phoneNumber) }
    override fun showOrderStatus(orderStatus: OrderStatus) = once("showOrderStatus") { it.showOrderStatus(orderStatus) }
}
