/*
 * View contract the promo presenter uses to report a successful activation or a server error
 * message.
 */
package app.promocode

import app.events.BaseView

interface PromoView : BaseView {
    fun showSuccess()
    fun showError(errorMessage: String?)
}
