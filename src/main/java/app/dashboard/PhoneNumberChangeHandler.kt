/*
 * Shows the outcome of a phone number change. The view is cleared first. On success the new number
 * list is shown, and on not found the result's error goes to the view.
 */
package app.dashboard

import ru.telrazo.domain.entities.screens.ChangedUserPhoneNumberResult

/**
 * Обработчик ответа на запрос изменения номера телефона.
 */
internal class PhoneNumberChangeHandler(
    private val presenter: DashboardPresenter
) : (ChangedUserPhoneNumberResult) -> Unit {

    override fun invoke(item: ChangedUserPhoneNumberResult) {
        presenter.view.apply {
            showEmptyScreen()

            // Only these two result types are handled. A refreshAll runs only after a success,
            // once the list is shown.
            when (item) {
                is ChangedUserPhoneNumberResult.SuccessfullyChanged -> {
                    // Успешно
                    showPhoneNumbers(item.phoneNumberList.toMutableList())
                    presenter.refreshAll()
                }
                is ChangedUserPhoneNumberResult.PhoneNumberToChangeNotFound -> {
                    // Ошибка
                    onError(item.error)
                }
            }
        }
    }
}
