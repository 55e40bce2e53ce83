/*
 * Screen callbacks driven by the payment presenter and its handlers; showError can receive null
 * when there is no message text.
 */
package app.changenumber.payment

import app.events.BaseView
import ru.telrazo.domain.entities.responses.order.OrderStatus

interface ChangeNumberPaymentView : BaseView {
    fun showNextPayment(phoneNumber: Long, topUpAmount: Float, phonePrice: Int, numberOfPayments: Int, paymentNumber: Int)
    fun showError(errorMessage: String?)
    fun showPhoneChanged(phoneNumber: Long)
    fun showOrderStatus(orderStatus: OrderStatus)
}
