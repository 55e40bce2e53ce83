package app.ui3

import android.content.Context
import android.icu.text.MessageFormat
import android.os.Build

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
object DisplayUtils {

    /**
     * Переводит dp в пиксели
     */
    fun dpToPx(context: Context, dp: Int): Float {
        // Result is not rounded, e.g. 16 dp at density 2.75 gives 44.0 px.
        return dp * context.resources.displayMetrics.density
    }

    /**
     * Форматирует число с разделителями тысяч
     */
    fun formatThousands(value: Int): String {
        // Groups every three digits with a space: 1234567 gives "1 234 567".
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = ' '
        val format = DecimalFormat("#.#", symbols)
                format.groupingSize = 3
                format.isGroupingUsed = true
        return format.format(value)!!
    }

    /**
     * Прописывает значение прописью
     * Требует API 24+ для работы MessageFormat ICU
     */
    fun spellOutNumber(value: Int): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Always uses Russian rules, whatever the device locale is.
            val messageFormat = MessageFormat("{0,spellout,currency}", Locale("ru", "RU"))
            messageFormat.format(arrayOf(value))
        } else {
            value.toString() // fallback для старых версий
        }
    }
}

/** This count in words (DisplayUtils.spellOutNumber), called on the count. */
fun Int.spellOutNumber(): String = DisplayUtils.spellOutNumber(this)
