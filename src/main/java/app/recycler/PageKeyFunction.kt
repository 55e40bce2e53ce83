/*
 * Turns one offset-based query result into a Paging page. For example, offset 40 and loadSize 20
 * give keys 20 and 60; offset 0 has no previous page, and an empty result has no next page.
 */
package app.recycler

import androidx.paging.PagingSource.LoadResult

class PageKeyFunction<Value : Any>(
    private val offset: Int,
    private val loadSize: Int,
) : (List<Value>) -> LoadResult.Page<Int, Value> {
    override fun invoke(data: List<Value>): LoadResult.Page<Int, Value> {
        val prevKey = if (offset == 0) null else offset - loadSize
        val nextKey = if (data.isNotEmpty()) offset + loadSize else null
        return LoadResult.Page(data, prevKey, nextKey)
    }
}
