/*
 * Pages purchase history between two dates through RxJava. Each load asks the HistoryDataSource
 * for records starting at an offset, and HistoryPageMapper turns the response into a page keyed by
 * offsets. A refresh restarts near the user's anchor position.
 */
package app.history2

import io.reactivex.Single as b_2
import androidx.paging.PagingState as b2
import androidx.paging.PagingSource as z1_2
import androidx.paging.rxjava2.RxPagingSource as a_2
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData
import app.ui.click2.ScheduleFilter

class HistoryPagingSource(
    private val startDate: String,
    private val endDate: String,
    private val listener: HistoryDataSource
) : a_2<Int, Any>() {
    /**
     * Recovers the offset of the page nearest the anchor from its neighbours' keys: prevKey 10
     * with pageSize 10 gives 20. The first page has no prevKey, so its nextKey minus pageSize is
     * used instead.
     */
    override fun getRefreshKey(state: b2<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage: z1_2.LoadResult.Page<Int, Any>? = state.closestPageToPosition(anchorPosition)
            if (anchorPage == null) null
            else anchorPage.prevKey?.plus(state.config.pageSize)
                ?: anchorPage.nextKey?.minus(state.config.pageSize)
        }
    }
    override fun loadSingle(params: z1_2.LoadParams<Int>): b_2<z1_2.LoadResult<Int, Any>> {
        // A null key marks the first load, which starts at offset 0.
        val offset = params.key ?: 0
        val limit = params.loadSize
        val source = listener.fetchHistory(offset, limit, startDate, endDate)
        val mapper = HistoryPageMapper(offset, limit)
        // A failed fetch gives the result built by ScheduleFilter(14) instead of an error from the
        // Single.
        return source.map<z1_2.LoadResult<Int, Any>> { data: PurchaseHistoryData -> mapper(data) }.onErrorReturn(ScheduleFilter(14))
    }


    /**
     * Supplies one slice of records; offset and limit come straight from the load parameters.
     */
    interface HistoryDataSource {
        fun fetchHistory(
            offset: Int,
            limit: Int,
            startDate: String,
            endDate: String
        ): b_2<PurchaseHistoryData>
    }
}
