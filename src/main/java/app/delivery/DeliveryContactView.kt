/*
 * Screen contract the delivery contact presenter drives: loading progress, the SIM delivery limit
 * from settings, the agreement text, errors and the filled DeliveryData passed onward.
 */
package app.delivery

import app.events.BaseView
import ru.telrazo.domain.entities.screens.DeliveryData

interface DeliveryContactView : BaseView {

    fun hideLoading()

    fun setButtonEnabled(isEnabled: Boolean)

    fun setMaxSimDeliveries(maxSimDeliveriesAvailable: Int)

    fun showAgreement(title: String, html: String)

    fun showDeliveryData(deliveryData: DeliveryData)

    fun showErrorMessage(error: String)

    fun showLoading()

    /** Ends the progress shown by showEmpty. */
    fun hideEmpty() = hideContent()
}
