/*
 * Callbacks through which the order payment screen receives saved bank cards, the order, or an
 * error code with an optional message, and stops its loading state.
 */
package app.order.payment

import app.events.BaseView
import ru.telrazo.domain.entities.responses.cards.BankCard
import ru.telrazo.domain.entities.responses.payment.Order

interface OrderPaymentView: BaseView {
    fun showBankCards(bankCards: ArrayList<BankCard>)
    fun showError(code: Int, message: String?)
    fun hideLoading()
    fun showOrder(order: Order?)
}
