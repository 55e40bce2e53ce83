/*
 * Tells the paging source's not-found callback whether the page at offset key 0 came back empty;
 * pages at other keys report nothing.
 */
package app.navdirections

import app.syviDor.period.OperationListItem

/**
 * @see [OperationsPagingSource.e]
 */
internal class EmptyResultCallback(
    private val key: Int,
    private val pagingSource: OperationsPagingSource
) : Function1<List<OperationListItem>, Unit> {
    override fun invoke(items: List<OperationListItem>) {
        if (key == 0) {
            pagingSource.isOperationsNotFoundCallback.invoke(items.isEmpty())
        }
    }
}
