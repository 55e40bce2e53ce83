package app.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.utils.DecimalFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.format.DateFormat as DateFormat2

/**
 * Shows dialogs on a fragment manager and formats the phones, dates and server messages the
 * screens show.
 */
object FragmentNavigator {

    /** Server date-times inside a message: 2024-05-01T10:20:30, optional fraction and zone. */
    private val SERVER_DATE_TIME =
        Regex("""\d{4}-\d{2}-\d{2}T\d{2}:\d{2}:\d{2}(\.\d{1,9})?(Z|[+-]\d{2}:?\d{2})?""")

    /**
     * Shows [dialog] on [manager] under [tag] (the dialog's class name when not given), unless the
     * manager has saved its state or a dialog with the same tag is already shown.
     */
    @JvmStatic
    @JvmOverloads
    fun showDialog(dialog: DialogFragment, manager: FragmentManager, tag: String? = dialog.javaClass.name) {
        if (manager.isStateSaved || manager.isDestroyed) return
        if (tag != null && manager.findFragmentByTag(tag) != null) return
        dialog.show(manager, tag)
    }

    /** A phone number as "+7 (916) 123-45-67". */
    @JvmStatic
    fun formatPhone(phone: String?): String = DecimalFormatter.formatPhone(phone)

    @JvmStatic
    fun formatPhone(phone: Long): String = DecimalFormatter.formatPhone(phone)

    /** A moment in milliseconds in the [format] pattern (Russian month names). */
    @JvmStatic
    @JvmOverloads
    fun formatTimestamp(timestamp: Long, format: DateFormat2 = DateFormat2.DD_MM_YYYY_HH_MM_SS): String =
        SimpleDateFormat(format.source, Locale("ru")).format(Date(timestamp))

    /**
     * The server's [message] with every server date-time in it rewritten in the [format] pattern;
     * a date that does not parse stays as it is.
     */
    @JvmStatic
    fun formatMessage(message: String, format: DateFormat2): String =
        SERVER_DATE_TIME.replace(message) { match -> parseServerDate(match.value)?.let { formatTimestamp(it.time, format) } ?: match.value }

    /** Same as [formatMessage]: the dates in a server message in the [format] pattern. */
    @JvmStatic
    fun formatDate(message: String, format: DateFormat2): String = formatMessage(message, format)

    private fun parseServerDate(value: String): Date? {
        val hasZone = value.endsWith("Z") || Regex("""[+-]\d{2}:?\d{2}$""").containsMatchIn(value.substringAfter('T'))
        // Without a zone the server means its own local time, read here in the device's zone.
        val normalized = value.replace(Regex("""\.\d{1,9}"""), "").replace(Regex("""Z$"""), "+0000")
            .replace(Regex("""([+-]\d{2}):(\d{2})$"""), "$1$2")
        val pattern = if (hasZone) "yyyy-MM-dd'T'HH:mm:ssZ" else "yyyy-MM-dd'T'HH:mm:ss"
        return try {
            SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(normalized)
        } catch (e: ParseException) {
            null
        }
    }
}

/** A server message with its dates in the [format] pattern (FragmentNavigator.formatMessage). */
fun String.format(format: DateFormat2): String = FragmentNavigator.formatMessage(this, format)
