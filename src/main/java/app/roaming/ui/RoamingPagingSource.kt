package app.roaming.ui

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import app.subscription.tiers.SubscriptionTier

import io.reactivex.Single

import rx.applySchedulers

import ru.telrazo.domain.entities.responses.roaming.RoamingData

class RoamingPagingSource(
    private val type: SubscriptionTier,
    private val dataListener: CountryPageFetcher
) : RxPagingSource<Int, RoamingData>() {

    /**
     * Keys are offsets, so refresh resumes at the anchor page's own offset; with prevKey 20 and
     * page size 20 it returns 40. The first page was loaded with the initial load size, so its
     * nextKey less that size gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, RoamingData>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        return page.prevKey?.plus(state.config.pageSize)
            ?: page.nextKey?.minus(state.config.initialLoadSize)
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, RoamingData>> {
        // A null key is the first load, which starts at offset 0.
        val key = params.key ?: 0
        return dataListener.fetchPage(type, params.loadSize, key)
            .applySchedulers()
            .map(PageResultMapper(key, params.loadSize))
            .onErrorReturn { LoadResult.Error(it) }
    }

    interface CountryPageFetcher {
        fun fetchPage(
            type: SubscriptionTier,
            limit: Int?,
            offset: Int?
        ): Single<List<RoamingData>>
    }
}
