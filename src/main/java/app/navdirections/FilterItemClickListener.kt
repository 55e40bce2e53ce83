/*
 * Reacts to a tap on a period filter entry. Choosing the whole period selects it and resets the
 * custom entry to its placeholder text with no model, then reloads operations if anything changed;
 * choosing the custom entry opens the calendar bottom sheet with that entry's current period.
 */
package app.navdirections

import android.view.View

import app.syviDor.period.OperationPeriod
import app.navigation.navigateSafely
import ru.telrazo.app.R
import ru.telrazo.app.syviDor.main.SyviDorMainFragment
import ru.telrazo.app.views.date_picker_view.SelectionMode
import text.TextValue

internal class FilterItemClickListener(
    private val filterItem: OperationPeriod,
    private val fragment: SyviDorMainFragment
) :
    View.OnClickListener {

    /**
     * Starts at zero so the first tap is never ignored.
     */
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Ignores repeated clicks within 750 ms
        if (System.currentTimeMillis() - lastClickTime <= 750L) return
        lastClickTime = System.currentTimeMillis()

        when (filterItem) {
            is OperationPeriod.WholePeriod -> {
                val presenter = fragment.presenter

                // Maps to a new list so the check below can spot a tap that changes nothing.
                val newPeriods = presenter.periods.map {
                    when (it) {
                        is OperationPeriod.WholePeriod -> {
                            it.copy(isSelected = true)
                        }

                        is OperationPeriod.CustomPeriod -> it.copy(
                            periodModel = null,
                            periodText = TextValue.Resource(
                                R.string.operations_history_choose_period
                            ),
                            isSelected = false
                        )
                    }
                }

                // When the whole period is already selected and the custom entry already reset,
                // the lists are equal and no reload happens.
                if (newPeriods != presenter.periods) {
                    presenter.periods = newPeriods
                    presenter.viewState.showPeriodOptions(newPeriods)
                    presenter.loadOperations(forced = false)
                }
            }

            is OperationPeriod.CustomPeriod -> {
                fragment.navigateSafely(MainFragmentToCalendarBottomSheetAction(filterItem.periodModel, SelectionMode.ALL))
            }
        }
    }
}
