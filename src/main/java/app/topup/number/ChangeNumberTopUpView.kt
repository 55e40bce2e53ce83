/*
 * View contract for the top-up sheet: it shows a created order or an error message, which may be
 * null.
 */
package app.topup.number

import app.events.BaseView
import ru.telrazo.domain.entities.responses.payment.Order

interface ChangeNumberTopUpView : BaseView {
    fun showOrder(order: Order)
    fun showError(message: String?)
}
