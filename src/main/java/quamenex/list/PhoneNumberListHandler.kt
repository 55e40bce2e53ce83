/*
 * Runs when the number types load: it stores the items in the presenter, shows them, then starts
 * the number list for the stored query and the items' type ids.
 */
package quamenex.list

import app.numbers.ChangeNumberItem
import app.numbers.getSelectedPhoneNumberTypeIds

/**
 * Обработчик успешного получения типов красивых номеров
 */
class PhoneNumberListHandler(private val presenter: PhoneNumbersPresenter) :
    (List<ChangeNumberItem>) -> Unit {

    override fun invoke(numbers: List<ChangeNumberItem>) {
        // This is set before loadPhoneNumbers, because the request factory reads
        // presenter.phoneNumbers whenever it builds a paging source.
        presenter.phoneNumbers = numbers
        presenter.view.showPhoneNumberTypes(numbers)
        presenter.loadPhoneNumbers(
            presenter.query,
            presenter.phoneNumbers.getSelectedPhoneNumberTypeIds()
        )
    }
}
