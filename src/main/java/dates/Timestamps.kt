package dates

import patterns.DatePattern
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

private val SOURCE_PATTERNS = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd'T'HH:mm:ss.SSS",
    "yyyy-MM-dd'T'HH:mm:ss",
    "yyyy-MM-dd HH:mm:ss",
    "yyyy-MM-dd",
    "dd.MM.yyyy HH:mm",
    "dd.MM.yyyy",
)

/**
 * The date the backend sent ("2024-05-01T10:00:00+03:00", "2024-05-01", "01.05.2024", or epoch
 * seconds / milliseconds) as epoch milliseconds; null when it is blank or in no known form.
 */
fun String.parseTimestamp(): Long? {
    val text = trim()
    if (text.isEmpty()) return null
    if (text.all { it.isDigit() }) {
        val value = text.toLongOrNull() ?: return null
        // Ten digits or fewer are seconds.
        return if (text.length <= 10) value * 1000 else value
    }
    for (pattern in SOURCE_PATTERNS) {
        val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
        try {
            return format.parse(text)?.time ?: continue
        } catch (_: ParseException) {
        } catch (_: IllegalArgumentException) {
        }
    }
    return null
}

/** Epoch milliseconds as a Russian date in the pattern, e.g. "5 мая" for [DatePattern.D_MMMM]. */
fun Long.formatTimestamp(pattern: DatePattern): String =
    SimpleDateFormat(pattern.pattern, Locale("ru")).format(this)
