/*
 * Runs when loading the number types fails: it shows the presenter's current phoneNumbers again
 * and still starts the number list with the stored query and their type ids.
 */
package quamenex.list

import app.numbers.getSelectedPhoneNumberTypeIds

/**
 * Обработчик ошибки получения типов красивых номеров: показываем прежние данные.
 */
class PhoneNumberErrorHandler(private val presenter: PhoneNumbersPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // The throwable itself is not read here.
        presenter.view.showPhoneNumberTypes(presenter.phoneNumbers)
        presenter.loadPhoneNumbers(
            presenter.query,
            getSelectedPhoneNumberTypeIds(presenter.phoneNumbers)
        )
    }
}
