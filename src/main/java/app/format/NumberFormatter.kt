package app.format

import java.util.regex.Pattern

/**
 * Pages of 15000 rounded up: 30000 gives 2, 30001 gives 3; zero or less gives 0.
 */
fun pageCount(itemCount: Float): Int =
    if (itemCount <= 0) {
        0
    } else {
        val quotient = (itemCount / 15000f).toInt()
        if (itemCount % 15000f == 0f) quotient else quotient + 1
    }

/**
 * 79161234567 becomes "+7 (916) 123-45-67"; the first digit is dropped.
 */
fun formatPhoneNumber(phone: Long): String {
    val pattern = Pattern.compile("(\\d)(\\d{3})(\\d{3})(\\d{2})(\\d+)")
    return pattern.matcher(phone.toString()).replaceFirst("+7 ($2) $3-$4-$5")
}

/**
 * An amount as text, formatted by DecimalFormatter.formatAmount ("1024.5" becomes "1 024,5").
 */
fun String?.formatAmount(): String = app.utils.DecimalFormatter.formatAmount(this)

/** This number as formatPhoneNumber writes it, called on the number. */
@JvmName("formatPhoneNumberOf")
fun Long.formatPhoneNumber(): String = formatPhoneNumber(this)
