/*
 * Display contract SendDetailsPresenter drives: calendar, chosen period, submit enablement,
 * loading, error text and success.
 */
package app.syviDor.sendDetails

import app.events.BaseView
import ru.telrazo.app.syviDor.models.PeriodModel

interface SendDetailsView : BaseView {
    fun openCalendar(period: PeriodModel?)
    fun showPeriod(period: PeriodModel?)
    fun setSubmitEnabled(enabled: Boolean)
    fun showLoading()
    fun showError(errorText: String?)
    fun showSuccess()
}
