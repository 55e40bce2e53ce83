/*
 * Models the two outcomes of a phone number change: a not-found failure carrying an exception, or
 * success with the selected number and the updated list.
 */
package ru.telrazo.domain.entities.screens

sealed interface ChangedUserPhoneNumberResult {
    /**
     * The default builds a new IllegalStateException with a fixed message, so callers can create
     * it with no arguments.
     */
    data class PhoneNumberToChangeNotFound(
        val error: IllegalStateException = IllegalStateException("Смена номера завершилась с ошибкой")
    ) : ChangedUserPhoneNumberResult

    data class SuccessfullyChanged(
        val selectedPhoneString: String,
        val phoneNumberList: List<UserPhoneNumberData>
    ) : ChangedUserPhoneNumberResult
}
