package app.presenter.binding

import app.events.BaseView
import ru.telrazo.domain.entities.responses.roaming.RoamingData

/**
 * The roaming country list (RoamingSettingsFragment2) as its presenter drives it: the empty state
 * while loading, then the countries.
 */
interface RoamingDataView : BaseView {
    fun showEmptyState()
    fun showRoamingData(data: ArrayList<RoamingData>)
}
