/*
 * Each call builds a new HistoryPagingSource from the captured start date, end date and presenter.
 */
package app.dashboard

import app.history2.HistoryPagingSource

internal class PurchaseDetailsFactory(
        private val startDate: String, private val endDate: String,
        private val presenter: PurchaseHistoryPresenter) : Function0<HistoryPagingSource> {
    override fun invoke(): HistoryPagingSource {
        return HistoryPagingSource(startDate, endDate, presenter)
    }
}
