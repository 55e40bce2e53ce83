/*
 * Builds an operations paging source for one fixed date range. Each source uses the presenter's
 * page loader and its empty-result callback.
 */
package app.navdirections

internal class PeriodPageSourceFactory(
    private val startDate: String,
    private val endDate: String,
    private val presenter: PeriodHistoryPresenter
) : () -> OperationsPagingSource {
    /**
     * Each call returns a new source, because a Pager needs a fresh one after invalidation.
     */
    override fun invoke(): OperationsPagingSource {
        return OperationsPagingSource(
            startDate,
            endDate,
            presenter.operationsLoader,
            presenter.periodListener
        )
    }
}
