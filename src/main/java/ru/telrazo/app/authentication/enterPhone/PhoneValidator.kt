package ru.telrazo.app.authentication.enterPhone

/**
 * Russian mobile numbers as typed in the phone field: 10 digits after an optional +7, 7 or 8,
 * with optional spaces, brackets and dashes ("+7 (900) 123-45-67", "9001234567").
 */
object PhoneValidator {

    val phonePattern = Regex("^(\\+7|7|8)?[\\s-]*\\(?\\d{3}\\)?[\\s-]*\\d{3}[\\s-]*\\d{2}[\\s-]*\\d{2}$")

    /**
     * The login the server expects: 7 followed by the 10 digits of the number.
     */
    fun toUsername(phoneNumber: String): String = "7" + phoneNumber.filter { it.isDigit() }.takeLast(10)
}
