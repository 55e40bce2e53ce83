package text

import android.content.Context
import androidx.annotation.StringRes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A text that is resolved against a context only when shown: a plain string, a string resource or
 * a month name.
 */
sealed class TextValue {
    abstract fun resolve(context: Context): String

    /** A plain string, shown as is. */
    data class Text(val value: String) : TextValue() {
        override fun resolve(context: Context): String = value
    }

    /** A string already formatted by the caller (e.g. a year or a server message). */
    data class FormattedText(val value: String) : TextValue() {
        override fun resolve(context: Context): String = value
    }

    /** A string resource. */
    data class TextResource(@StringRes val resId: Int) : TextValue() {
        override fun resolve(context: Context): String = context.getString(resId)
    }

    /** A string resource (the same as [TextResource]). */
    data class Resource(@StringRes val resId: Int) : TextValue() {
        override fun resolve(context: Context): String = context.getString(resId)
    }

    /** The stand-alone name of a month, 0 = January, capitalised. */
    data class MonthName(val monthIndex: Int) : TextValue() {
        override fun resolve(context: Context): String {
            val locale = Locale("ru")
            val calendar = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.MONTH, monthIndex)
            }
            return SimpleDateFormat("LLLL", locale).format(calendar.time)
                .replaceFirstChar { it.titlecase(locale) }
        }
    }
}
