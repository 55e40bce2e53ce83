/*
 * Loads phone numbers page by page for a fixed query and type filter, using item offsets as keys.
 * Each load asks the Callback for a slice and reports on the first page through
 * EmptyStateCallback. It then maps the list with PhoneNumbersMapper. A failure is returned as
 * LoadResult.Error, not as an error signal.
 */
package quamenex.list

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import app.numbers.BeautifulNumberRecyclerItem
import app.numbers.ChangeNumberItem
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumbersResponse

internal class PhoneNumbersSource(
    private val query: String,
    private val selectedPhoneTypeIds: List<Int>,
    val phoneTypes: List<ChangeNumberItem>,
    private val dataListener: Callback,
    val isNumbersNotFoundCallback: (Boolean) -> Unit
) : RxPagingSource<Int, BeautifulNumberRecyclerItem>() {
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, BeautifulNumberRecyclerItem>> {
        // A null key means the initial load, which starts at offset 0.
        val page = params.key ?: 0

        return dataListener.getPhoneNumbers(
            pageSize = params.loadSize,
            offset = page,
            query = query,
            selectedPhoneTypeIds = selectedPhoneTypeIds
        )
            .doOnSuccess(EmptyStateCallback(page, this))
            .map(PhoneNumbersMapper(this, page, params.loadSize))
            .onErrorReturn { LoadResult.Error(it) }
    }

    override fun getRefreshKey(state: PagingState<Int, BeautifulNumberRecyclerItem>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            // Recovers the anchor page's own offset: prev 20 plus pageSize 20 gives 40, or next 60
            // minus 20 gives 40.
            anchorPage?.prevKey?.plus(state.config.pageSize)
                ?: anchorPage?.nextKey?.minus(state.config.pageSize)
        }
    }

    interface Callback {
        fun getPhoneNumbers(
            pageSize: Int,
            offset: Int,
            query: String,
            selectedPhoneTypeIds: List<Int>
        ): Single<List<BeautifulPhoneNumbersResponse.PhoneNumber>>
    }
}
