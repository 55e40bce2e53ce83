/*
 * Declares a private error message text for a failed phone number change, visible only inside this
 * file.
 */
package ru.telrazo.domain.entities.screens

private const val phoneNumberToChangeNotFoundExceptionText =
    "Смена номера завершилась с ошибкой"
