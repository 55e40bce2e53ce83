/*
 * Pages USSD commands from a presenter's commandsSource through RxJava Paging, using the item
 * offset as the page key. loadSingle queries with limit and offset and wraps the rows in
 * UssdCommandsSelector. PageKeyFunction then derives the previous and next keys, and any stream
 * error becomes LoadResult.Error instead of failing the Single.
 */
package app.recycler

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import app.runtime.SwitchCallback
import app.ussd.UssdCommandsSelector
import app.ussd.UssdPresenter
import io.reactivex.Single

class PagedSourceAdapter<Value : Any>(
    private val source: Any,
) : RxPagingSource<Int, Value>() {

    interface SourceMarker<out V : Any>

    /**
     * Centres a refresh on the page nearest the last viewed position. With prevKey 20 and pageSize
     * 20 the key is 40; with no prevKey it is nextKey minus pageSize.
     */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(state.config.pageSize)
                    ?: anchorPage.nextKey?.minus(state.config.pageSize)
            }
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Value>> {
        // A null key marks the first load, which starts at offset 0.
        val offset = params.key ?: 0
        // Requires source to be a SwitchCallback whose target is a UssdPresenter; anything else
        // throws ClassCastException.
        val interactor = ((source as SwitchCallback).target as UssdPresenter).interactor

        return interactor.getUssd(
            limit = params.loadSize,
            offset = offset,
        )
            .map { @Suppress("UNCHECKED_CAST") (UssdCommandsSelector(it) as List<Value>) }
            .map<LoadResult<Int, Value>>(PageKeyFunction(offset, params.loadSize))
            .onErrorReturn { LoadResult.Error(it) }
    }
}

/** The USSD commands source of the presenter. */
private val UssdPresenter.interactor get() = commandsSource
