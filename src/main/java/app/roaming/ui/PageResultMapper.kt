/*
 * Turns one fetched list of roaming countries into a paging page whose keys are item offsets,
 * stepping by the page size.
 */
package app.roaming.ui

import androidx.paging.PagingSource

import ru.telrazo.domain.entities.responses.roaming.RoamingData

class PageResultMapper(
    private val pageKey: Int,
    private val pageSize: Int
) : Function1<List<RoamingData>, PagingSource.LoadResult<Int, RoamingData>> {

    /**
     * With pageKey 20 and pageSize 20 the page gets prevKey 0 and nextKey 40; key 0 has no earlier
     * page, and an empty list ends paging.
     */
    override fun invoke(data: List<RoamingData>): PagingSource.LoadResult<Int, RoamingData> = PagingSource.LoadResult.Page(
        data = data,
        prevKey = if (pageKey == 0) null else pageKey - pageSize,
        nextKey = if (data.isEmpty()) null else pageKey + pageSize
    )
}
