/*
 * Turns one purchase-history response into a paging page whose keys are record offsets.
 */
package app.history2

import androidx.paging.PagingSource as z1_2
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

class HistoryPageMapper(
    private val offset: Int,
    private val pageSize: Int,
) : Function1<PurchaseHistoryData, z1_2.LoadResult.Page<Int, Any>> {

    /**
     * Keys move in steps of pageSize: offset 20 with pageSize 10 gives prevKey 10 and nextKey 30.
     * Offset 0 has no previous page, and an empty record list ends paging.
     */
    override fun invoke(from: PurchaseHistoryData): z1_2.LoadResult.Page<Int, Any> {
        return z1_2.LoadResult.Page(
            from.records,
            if (offset == 0) null else offset - pageSize,
            if (from.records.isEmpty()) null else offset + pageSize
        )
    }
}
