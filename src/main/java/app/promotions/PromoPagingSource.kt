package app.promotions

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import app.recycler.model.RecyclerItem
import io.reactivex.Single

/**
 * Paging source for promotion cards; the key is an item offset that starts at 0 and moves by the
 * page size.
 */
class PromoPagingSource(
    private val initialKey: Int?,
    private val months: List<Int>,
    private val searchText: String,
    private val dataListener: DataListener,
    val isPromosNotFoundCallback: (Boolean) -> Unit
) : RxPagingSource<Int, RecyclerItem>() {

    fun interface DataListener {
        fun loadPromos(
            loadSize: Int,
            page: Int,
            year: Int?,
            months: List<Int>,
            searchText: String
        ): Single<List<RecyclerItem>>
    }

    override fun getRefreshKey(state: PagingState<Int, RecyclerItem>): Int? {
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            when {
                // Stepping forward from the previous page's key by one page size gives this page's
                // key again, e.g. prevKey 20, pageSize 20 gives 40.
                page?.prevKey != null -> (page.prevKey as Int) + state.config.pageSize
                // Without a previous key this is the first page, loaded with the initial load size,
                // so stepping back from the next key by that size gives this page's key.
                page?.nextKey != null -> (page.nextKey as Int) - state.config.initialLoadSize
                else -> null
            }
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, RecyclerItem>> {
        // A null key means the first load, so it starts at offset 0.
        val page = params.key ?: 0
        val pageSize = params.loadSize

        // Failures come back as LoadResult.Error rather than as an error on the Single, so Paging
        // can show a retry.
        return dataListener.loadPromos(pageSize, page, initialKey, months, searchText)
            .doOnSuccess(EmptyStateHandler(page, this)::invoke)
            .map<LoadResult<Int, RecyclerItem>>(PageKeyMapper(page, pageSize)::invoke)
            .onErrorReturn { LoadResult.Error(it) }
    }

    /** The promotion callbacks the shared click/tooltip listener (handlers.ViewHolderListener) stands for. */
    interface Callbacks
}
