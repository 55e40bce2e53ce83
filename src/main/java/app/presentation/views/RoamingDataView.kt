/*
 * View contract that shows roaming data, which must arrive as a java.util.ArrayList, or an empty
 * state.
 */
package app.presentation.views

import app.events.BaseView
import ru.telrazo.domain.entities.responses.roaming.RoamingData
import java.util.ArrayList

interface RoamingDataView : BaseView {
    fun showRoamingData(data: ArrayList<RoamingData>)
    fun showEmptyState()
}
