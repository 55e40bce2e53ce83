package app.navdirections

import androidx.paging.PagingSource
import app.syviDor.period.OperationListItem

/**
 * @see [OperationsPagingSource.e]
 */
internal class LoadResultMapper(
    private val key: Int,
    private val loadSize: Int
) : Function1<List<OperationListItem>, PagingSource.LoadResult.Page<Int, OperationListItem>> {

    override fun invoke(items: List<OperationListItem>): PagingSource.LoadResult.Page<Int, OperationListItem> {
        val downloadDetailsItem = OperationListItem.DownloadDetails
        // A first page with operations starts with the download-details item. Any page whose list is empty stays
        // empty.
        val firstPageItems = if (key == 0 && items.isNotEmpty()) {
            listOf(downloadDetailsItem) + items
        } else {
            items
        }

        // prevKey is null at offset 0 and nextKey is null on an empty page, which stops loading in
        // that direction.
        return PagingSource.LoadResult.Page(
            data = firstPageItems,
            prevKey = if (key == 0) null else key - loadSize,
            nextKey = if (firstPageItems.isEmpty()) null else key + loadSize
        )
    }
}
