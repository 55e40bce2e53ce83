package app.history2

import extensions.asSingle
import la.b_2
import la.i_2
import la.l_2
import o1.b2
import o1.z1_2
import p1.a_2
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData
import app.ui.click2.ScheduleFilter

class HistoryPagingSource(
    private val startDate: String,
    private val endDate: String,
    private val listener: HistoryDataSource
) : a_2<Int, Any>() {
    /**
     * Refresh key: the anchor page's key shifted by state.c.a, or null when there is no anchor
     * position or page.
     */
    override fun b(state: b2<Int, Any>): Int? {
        return state.b?.let { anchorPosition ->
            val anchorPage: z1_2.b_2.b_3<Int, Any>? = state.a(anchorPosition)
            if (anchorPage == null) null
            else anchorPage.b?.plus(state.c.a)
                ?: anchorPage.c?.minus(state.c.a)
        }
    }
    override fun e(params: z1_2.a_2<Int>): b_2<z1_2.b_2<Int, Any>> {
        // A missing key means the first load, so paging starts at offset zero.
        val offset = params.a() ?: 0
        val limit = params.a
        val source = listener.fetchHistory(offset, limit, startDate, endDate)
            .asSingle()
        val mapper = HistoryPageMapper(offset, limit)
        // The fetched data is mapped into a page using the same offset and limit as the request.
        return l_2(i_2(source) { data: PurchaseHistoryData -> mapper(data) }, ScheduleFilter(14))
    }


    /**
     * Loads one slice of history for the date range, starting at offset and holding up to limit
     * records.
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
