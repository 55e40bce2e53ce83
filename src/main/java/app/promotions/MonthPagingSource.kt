package app.promotions

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import app.recycler.model.RecyclerNewsModel
import io.reactivex.Single

//Настраивает пейджинг
class MonthPagingSource(
    private val year: Int?,
    private val months: List<Int>,
    private val searchText: String,
    private val dataListener: DataListener,
    private val isNewsNotFoundCallback: (Boolean) -> Unit
) : RxPagingSource<Int, RecyclerNewsModel>() {

    // Supplies the news of one page
    fun interface DataListener {
        /**
         * The implementation in the presenter also sets the news tab state as each page succeeds
         * or fails.
         */
        fun loadNews(
            loadSize: Int,
            page: Int,
            year: Int?,
            months: List<Int>,
            searchText: String
        ): Single<List<RecyclerNewsModel>>
    }

    /**
     * Keys are item offsets, so a neighbour page's key shifted by pageSize gives the anchored
     * page's own offset. For example, prevKey 15 with pageSize 15 gives 30. The first page has no
     * prevKey and was loaded with the initial load size, so its nextKey less that size gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, RecyclerNewsModel>): Int? {
        val anchor = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchor)?.let {
            val prevKey: Int? = it.prevKey?.plus(state.config.pageSize)
            return prevKey ?: it.nextKey?.minus(state.config.initialLoadSize)
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, RecyclerNewsModel>> {
        // The key is an item offset and not a page number: the first load uses 0, then 15, 30 and
        // so on with the default size.
        val page: Int = params.key ?: 0
        val pageSize = params.loadSize

        return dataListener.loadNews(pageSize, page, year, months, searchText)
            .doOnSuccess { data ->
                if (page == 0) isNewsNotFoundCallback(data.isEmpty())
            }
            .map<LoadResult<Int, RecyclerNewsModel>> { data ->
                LoadResult.Page(
                    data = data,
                    prevKey = if (page == 0) null else page - pageSize,
                    nextKey = if (data.isNotEmpty()) page + pageSize else null
                )
            }
            .onErrorReturn { LoadResult.Error(it) }
    }
}
