/*
 * Handles the calendar's fragment result. When the bundle carries a PeriodModel, the custom entry
 * takes that period, its formatted text and the selection, and the whole-period entry is
 * deselected. Operations reload only if the list changed.
 */
package app.navdirections

import android.os.Bundle

import app.syviDor.period.OperationPeriod
import ru.telrazo.app.syviDor.main.SyviDorMainFragment
import ru.telrazo.app.syviDor.models.PeriodModel
import text.TextValue as TextResource
import ru.telrazo.app.syviDor.models.formatPeriod

internal class PeriodResultListener(
    private val fragment: SyviDorMainFragment
) :
    Function2<String, Bundle, Unit> {

    override fun invoke(key: String, bundle: Bundle) {
        // A bundle without this key yields null, and the whole result is then ignored.
        val period = bundle.getParcelable<PeriodModel>("SyviDorCalendar_RESULT_KEY")
        if (period != null) {
            val presenter = fragment.presenter

            val newPeriods = presenter.periods.map {
                when (it) {
                    is OperationPeriod.WholePeriod -> {
                        it.copy(isSelected = false)
                    }

                    is OperationPeriod.CustomPeriod -> {
                        it.copy(
                            periodText = TextResource.Text(period.formatPeriod()),
                            isSelected = true,
                            periodModel = period
                        )
                    }
                }
            }

            // Picking the period that is already selected leaves the list equal, so no redundant
            // reload is made.
            if (newPeriods != presenter.periods) {
                presenter.periods = newPeriods
                presenter.viewState.showPeriodOptions(newPeriods)
                presenter.loadOperations(forced = false)
            }
        }
    }
}
