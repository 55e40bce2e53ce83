/*
 * Declares what the region selection screen shows: the region list, a loading state and the chosen
 * region.
 */
package regions

import app.events.BaseView
import ru.telrazo.domain.entities.responses.region.Region

interface DeliveryRegionView : BaseView {
    fun showRegions(regions: List<Region>)
    fun showLoading()
    fun hideLoading()
    fun showSelectedRegion(region: Region?)
}
