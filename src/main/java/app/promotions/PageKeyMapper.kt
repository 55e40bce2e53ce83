/*
 * Wraps a loaded list into a Paging page whose keys are item offsets that step by pageSize.
 */
package app.promotions

import androidx.paging.PagingSource
import app.recycler.model.RecyclerItem

class PageKeyMapper(
    private val page: Int,
    private val pageSize: Int
) : Function1<List<RecyclerItem>, PagingSource.LoadResult.Page<Int, RecyclerItem>> {

    override fun invoke(data: List<RecyclerItem>): PagingSource.LoadResult.Page<Int, RecyclerItem> {
        // With page 20 and pageSize 10, prevKey is 10 and nextKey is 30. Page 0 has no previous
        // key, and an empty result has no next key, which ends forward paging.
        val prevKey: Int? = if (page == 0) null else page - pageSize
        val nextKey: Int? = if (data.isEmpty()) null else page + pageSize
        return PagingSource.LoadResult.Page(
            data = data,
            prevKey = prevKey,
            nextKey = nextKey
        )
    }
}
