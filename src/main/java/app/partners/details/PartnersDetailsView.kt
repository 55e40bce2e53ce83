/*
 * View contract through which the presenter delivers a promo code, or null after a failed request.
 */
package app.partners.details

import app.events.BaseView

interface PartnersDetailsView : BaseView {

    fun showPromoCode(promoCode: String?)
}
