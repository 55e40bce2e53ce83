/*
 * Each invoke builds a new PhoneNumbersSource from the captured query and types, and reads
 * presenter.phoneNumbers at the time of the call.
 */
package quamenex.list

internal class PhoneNumbersRequestFactory(
    private val query: String,
    private val phoneTypes: List<Int>,
    private val presenter: PhoneNumbersPresenter
) : () -> PhoneNumbersSource {

    override fun invoke() =
    PhoneNumbersSource(query, phoneTypes, presenter.phoneNumbers, presenter.pager, presenter.loadingListener)

}
