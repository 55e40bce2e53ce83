/*
 * Shows a chosen region's delivery terms and records its external key on the presenter.
 */
package delivery

import java.util.Calendar
import ru.telrazo.domain.entities.responses.region.Region

class RegionSelectCallback(private val presenter: DeliveryPresenter) : (Region) -> Unit {

    override fun invoke(region: Region) {
        with(presenter) {
            d.hideProgress()
            // At 16:00 or later (hour 16 to 23) the afternoon text is shown, while at 15:59 the
            // morning one is shown.
            d.showDeliveryInfo(
                if (Calendar.getInstance()
                        .get(Calendar.HOUR_OF_DAY) >= 16
                ) region.deliveryInfoPm else region.deliveryInfoAm
            )
            externalKey = region.externalKey
        }
    }
}
