package app.dashboard

import app.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import ru.telrazo.domain.entities.responses.personal.Profile

/** The home screen's title for a profile: first and last name, as the main screen shows them. */
val Profile.profileTitle: String
    get() = "$firstName $lastName".trim()

/**
 * The server's [timestamp] (in [fromFormat]) in the [toFormat] pattern with Russian month names;
 * null when it does not parse. A "Z" or "+03:00" zone is read as "+0000" / "+0300".
 */
fun formatDate(timestamp: String, fromFormat: DateFormat, toFormat: DateFormat): String? {
    val normalized = timestamp.replace(Regex("Z$"), "+0000").replace(Regex("""([+-]\d{2}):(\d{2})$"""), "$1$2")
    return try {
        SimpleDateFormat(fromFormat.source, Locale.US).parse(normalized)
            ?.let { SimpleDateFormat(toFormat.source, Locale("ru")).format(it) }
    } catch (e: ParseException) {
        null
    }
}

/** Amount helpers of the dashboard's reservation card. */
object NumberFormatter {
    /** Monthly payments of at most 15000 needed for the amount (see [app.format.pageCount]). */
    fun pageCount(amount: Float): Int = app.format.pageCount(amount)
}
