/*
 * Sends a report message through the feedback API and drives the report view. The session
 * component injects the interactor while the presenter is built. On success the presenter clears
 * the stored feedback, shows the thanks dialog and dismisses the view. On failure it calls
 * handleError with an action that resends the same message.
 */
package report.ui

import app.api.FeedbackApi
import app.di5.AppComponentHolder
import rx.applySchedulers
import app.navdirections.ConsumerFunctionAdapter
import app.presenter.BasePresenter
import javax.inject.Inject

class ReportPresenter : BasePresenter<ReportView>() {

    /** The view state moxy looks up by the presenter's name (ReportPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = report.ui.EventBroadcaster()
    }

    @Inject
    lateinit var interactor: FeedbackApi

    init {
        AppComponentHolder.get().sessionComponent.injectReportPresenter(this)
    }

    fun sendReport(message: String) {
        val single = interactor.getFeedback(message).applySchedulers()
        // The error consumer is ReportDispatcher with key 0, which forwards the Throwable. Each
        // call of SendReportAction runs sendReport again and makes a new subscription.
        val observer = single.subscribe(
                ConsumerFunctionAdapter(18) { interactor.clearFeedback(); view.showSuccessDialog(); view.dismiss() },
                ReportDispatcher(0) { handleError(it as Throwable, SendReportAction(this, message)) }
        )
        // The subscription joins the presenter's disposables set.
        disposables.add(observer)
    }
}
