/*
 * View contract for a region list screen that shows regions, an error text or progress.
 */
package app.mvp.dispatch2

import app.events.BaseView
import ru.telrazo.domain.entities.responses.region.Region

interface RegionView : BaseView {

    fun showRegions(regions: List<Region>)

    fun showError(errorText: String)

    fun showProgress()
}
