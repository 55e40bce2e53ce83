package app.authentication.password

/**
 * Password rules of the sign-in: 6 to 30 characters, Latin letters in upper and lower case and
 * digits, nothing else.
 */
private fun Char.isLatinLetter() = this in 'a'..'z' || this in 'A'..'Z'

fun String.hasLatinDigitAndLetters(): Boolean = any { it.isLatinLetter() } && any { it in '0'..'9' }

fun String.hasUppercase(): Boolean = any { it in 'A'..'Z' }

fun String.hasLowercase(): Boolean = any { it in 'a'..'z' }

fun String.hasNoSpecialSymbols(): Boolean = all { it.isLatinLetter() || it in '0'..'9' }

fun String.isValidPassword(): Boolean =
    length in 6..30 && hasLatinDigitAndLetters() && hasUppercase() && hasLowercase() && hasNoSpecialSymbols()
