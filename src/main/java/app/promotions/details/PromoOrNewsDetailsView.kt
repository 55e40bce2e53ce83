/*
 * Calls the details presenter makes on the sheet, besides BaseView's.
 */
package app.promotions.details

import app.events.BaseView

interface PromoOrNewsDetailsView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun showDetails(model: PromoDetails)
}
