/*
 * Turns one loaded page of raw phone numbers into a paging result. Each number is priced by
 * matching its type id against the owner's Item types, and the page keys step by pageSize from the
 * offset.
 */
package quamenex.list

import androidx.paging.PagingSource.LoadResult
import app.numbers.BeautifulNumberRecyclerItem
import app.numbers.ChangeNumberItem
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumbersResponse

internal class PhoneNumbersMapper(
    private val owner: PhoneNumbersSource,
    private val page: Int,
    private val pageSize: Int
) : Function1<List<BeautifulPhoneNumbersResponse.PhoneNumber>, LoadResult<Int, BeautifulNumberRecyclerItem>> {
    override fun invoke(data: List<BeautifulPhoneNumbersResponse.PhoneNumber>): LoadResult<Int, BeautifulNumberRecyclerItem> {
        val phoneNumberTypes = owner.phoneTypes
        val response = data.map { phoneNumber ->
            val phoneType = phoneNumberTypes.filterIsInstance<ChangeNumberItem.Item>()
                .firstOrNull { it.phoneNumberTypeId == phoneNumber.phoneNumberTypeId }

            BeautifulNumberRecyclerItem(
                id = phoneNumber.phoneNumber,
                msisdn = phoneNumber.phoneNumber,
                cost = phoneType?.cost ?: 0.00,
                discountModel = phoneType?.discountModel,
                isPriceOnRequest = phoneType?.isPriceOnRequest ?: false
            )
        }

        // Keys are item offsets: page 20 with pageSize 20 gives prev 0 and next 40. An empty page
        // returns no next key, which ends the list.
        val prevKey = if (page == 0) null else page - pageSize
        val nextKey = if (data.isEmpty()) null else page + pageSize

        return LoadResult.Page(response, prevKey, nextKey)
    }
}
