/*
 * Reports to the paging source whether a loaded list is empty, but only when kind is 0, which
 * PhoneNumbersSource passes as the first page offset.
 */
package quamenex.list

import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumbersResponse

internal class EmptyStateCallback(
    private val kind: Int,
    private val owner: PhoneNumbersSource
) : Function1<List<BeautifulPhoneNumbersResponse.PhoneNumber>, Unit> {
    override fun invoke(response: List<BeautifulPhoneNumbersResponse.PhoneNumber>) {
        when(kind) {
            0 -> owner.isNumbersNotFoundCallback(response.isEmpty())
            else -> {}
        }
    }
}
