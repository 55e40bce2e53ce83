/*
 * Holds the chosen statement period, enables submit once a period and a valid e-mail recipient
 * exist, and sends the statement request through the interactor. The period must be set through
 * setPeriod before sendDetails does anything. Running requests are kept in requests and disposed
 * on destroy, and their failures are routed to ExportErrorHandler.
 */
package app.syviDor.sendDetails

import app.format.DateFormat
import app.history.PurchaseHistoryInteractor
import app.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import ru.telrazo.app.syviDor.models.PeriodModel

class SendDetailsPresenter(
    private val interactor: PurchaseHistoryInteractor
) : BasePresenter<SendDetailsView>() {

    /** The view state moxy looks up by the presenter's name (SendDetailsPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        /**
         * Each call creates a new SendDetailsDispatcher.
         */
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.syviDor.sendDetails.SendDetailsDispatcher()
    }
    /**
     * Stays null until a period of at most 90 days is chosen, and is reset to null when a longer
     * one is chosen.
     */
    private var period: PeriodModel? = null

    private val requests = CompositeDisposable()

    /** An e-mail address the statement can be sent to. */
    private fun String.isValidRecipient(): Boolean =
        android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

    override fun onDestroy() {
        // Disposes pending requests before destruction so their callbacks no longer reach the
        // view.
        requests.clear()
        super.onDestroy()
    }

    fun setPeriod(period: PeriodModel) {
        // For example, 1 Jan to 1 Apr in a non-leap year is 90 days and is kept, while 1 Jan to 2
        // Apr is 91 days, so the period is cleared and the view is shown null.
        val validPeriod = if (ChronoUnit.DAYS.between(period.startDate, period.endDate) <= 90) {
            period
        } else {
            null
        }
        this.period = validPeriod
        viewState.showPeriod(validPeriod)
    }

    fun updateSubmitState(number: String?) {
        // A null or blank input, or no period, gives false.
        val isEnabled =
            period != null && number?.trim()?.isValidRecipient() == true
        viewState.setSubmitEnabled(isEnabled)
    }

    fun openCalendar() {
        viewState.openCalendar(period)
    }

    fun sendDetails(recipient: String, format: String) {
        // Without a period it returns before showing loading or sending anything.
        val period = period ?: return
        viewState.showLoading()
        val mask = DateFormat.YYYY_MM_DD
        val startDate = period.startDate.format(DateTimeFormatter.ofPattern(mask.source))
        val endDate = period.endDate.format(DateTimeFormatter.ofPattern(mask.source))
        // Runs on the io scheduler and delivers on the main thread. Success hides content and then
        // shows success, and errors go to a new ExportErrorHandler.
        interactor.sendHistory(recipient, startDate, endDate, format)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.hideContent(); viewState.showSuccess() }, ExportErrorHandler(this)::invoke)
            .also { requests.add(it) }
    }
}
