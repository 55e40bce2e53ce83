/*
 * Formats floats and doubles for display. Whole values drop the fraction. formatDouble groups
 * thousands with spaces, uses a comma as the decimal separator and keeps at most two decimals.
 */
package app.ui3

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Whole values print without decimals, so 3.0f gives "3". Other values get two decimals in the
 * default locale, so 2.5f gives "2.50" or "2,50".
 */
fun Float.formatFloat() = if (this % 1 == 0.0f) {
    toInt().toString()
} else {
    String.format("%.2f", this)
}

fun Double.formatDouble(
    trimTrailingZeros: Boolean = false
): String {
    val scaleMode = ScaleMode.ROUND
    return DecimalFormat().apply {
        isGroupingUsed = true
        groupingSize = 3
        isDecimalSeparatorAlwaysShown = false
        roundingMode = when (scaleMode) {
            // HALF_UP rounds an exact 0.125 to "0,13".
            ScaleMode.ROUND -> RoundingMode.HALF_UP
            ScaleMode.CUT -> RoundingMode.DOWN
        }
        val isInt = this@formatDouble.toInt().toDouble() == this@formatDouble
        // Setting the maximum to 2 below also lowers this minimum to 2. So with trimTrailingZeros
        // false, 1234.5 gives "1 234,50"; with true, it gives "1 234,5".
        minimumFractionDigits = if (
            trimTrailingZeros || isInt
        ) 0 else maximumFractionDigits
        maximumFractionDigits = 2
        decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = ','
            groupingSeparator = ' '
        }
        isDecimalSeparatorAlwaysShown = false
    }.format(this)!!
}

/**
 * Keeps trailing zeros, so 2.5f gives "2,50".
 */
fun Float.formatDefault() = toDouble().formatDouble(
    trimTrailingZeros = false
)

/** Groups the thousands with a space, as [DisplayUtils.formatThousands]: 15000 gives "15 000". */
fun Int.formatThousands() = DisplayUtils.formatThousands(this)
