/*
 * Screen contract for delivery: shows the terms text, the order data, a progress indicator and the
 * regions dialog.
 */
package delivery

import app.events.BaseView
import ru.telrazo.domain.entities.screens.DeliveryData

interface DeliveryView : BaseView {

    fun showDeliveryInfo(info: String)

    fun showDeliveryData(data: DeliveryData)

    fun showProgress()

    fun hideProgress()

    fun showRegionsDialog()
}
