/*
 * Handles a tap on the chosen-period control: the presenter's view state shows the selected
 * period, or an error message when the selected entry has no period model.
 */
package app.navdirections

import android.view.View

import app.syviDor.period.findSelectedPeriod
import ru.telrazo.app.R
import ru.telrazo.app.syviDor.main.SyviDorMainFragment

internal class ChosenPeriodClickListener(
    private val fragment: SyviDorMainFragment
) :
    View.OnClickListener {

    /**
     * Zero lets the first tap through, because the current time is far more than 750 ms past it.
     */
    private var lastClickTime: Long = 0
    override fun onClick(view: View) {
        // Ignores repeated clicks within 750 ms
        if (System.currentTimeMillis() - lastClickTime <= 750L) return
        lastClickTime = System.currentTimeMillis()

        val presenter = fragment.presenter

        val period = presenter.periods.findSelectedPeriod().periodModel
        if (period == null) {
            presenter.viewState.showErrorMessage(R.string.error_went_wrong)
        } else {
            presenter.viewState.showPeriod(period)
        }
    }
}
