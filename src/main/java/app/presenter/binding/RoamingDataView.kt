package app.presenter.binding

import ru.telrazo.domain.entities.responses.roaming.RoamingData

/**
 * View contract that receives roaming data to display.
 */
interface RoamingDataView {
    fun showRoamingData(roamingData: RoamingData)
}
