package app.navdirections

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import io.reactivex.Single
import app.syviDor.period.OperationListItem

internal class OperationsPagingSource(
    private val startDate: String,
    private val endDate: String,
    private val dataListener: Listener,
    val isOperationsNotFoundCallback: (Boolean) -> Unit
) : RxPagingSource<Int, OperationListItem>() {

    /**
     * Restarts a refresh at the page around the anchor: the previous page's offset plus one page
     * size, or, for the first page, the next page's offset minus the initial load size.
     */
    override fun getRefreshKey(state: PagingState<Int, OperationListItem>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.let { closestPage ->
                closestPage.prevKey?.plus(state.config.pageSize)
                    ?: closestPage.nextKey?.minus(state.config.initialLoadSize)
            }
        }
    }

    override fun loadSingle(params: PagingSource.LoadParams<Int>): Single<PagingSource.LoadResult<Int, OperationListItem>> {
        // A null key means the first load, which starts at offset 0. Keys are item offsets, not
        // page numbers.
        val key = params.key ?: 0
        // Offset is the key and limit is the requested load size, so each page covers items [key,
        // key + loadSize).
        val operations = dataListener.getPurchases(startDate, endDate, key, params.loadSize)
        // Reports an empty first page, then turns the items into a page; failures become an error result
        val checkedOperations = operations.doOnSuccess(EmptyResultCallback(key, this)::invoke)
        // Keys step by the requested load size. With key 20 and load size 20, the page gets
        // prevKey 0 and nextKey 40.
        val pages = checkedOperations.map<PagingSource.LoadResult<Int, OperationListItem>>(LoadResultMapper(key, params.loadSize)::invoke)
        return pages.onErrorReturn { PagingSource.LoadResult.Error<Int, OperationListItem>(it) }
    }

    fun interface Listener {
        fun getPurchases(
            startDate: String,
            endDate: String,
            offset: Int,
            limit: Int
        ): Single<List<OperationListItem>>
    }

}
