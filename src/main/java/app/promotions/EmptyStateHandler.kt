/*
 * Tells the paging source's not-found callback whether a loaded list is empty, only when mode is
 * 0. PromoPagingSource passes its page key as mode, so only the first page reports.
 */
package app.promotions

import app.recycler.model.RecyclerItem

class EmptyStateHandler(
    private val mode: Int,
    private val pagingSource: PromoPagingSource
) : (List<RecyclerItem>) -> Unit {
    override fun invoke(monthsList: List<RecyclerItem>) {
        if (this.mode == 0) {
            pagingSource.isPromosNotFoundCallback(monthsList.isEmpty())
        }
    }
}
