package app.utils

import android.text.Spanned
import android.util.Patterns
import html.HtmlConverter
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Text formatting shared by the screens: amounts, phone numbers, HTML texts and e-mail checks.
 */
object DecimalFormatter {

    /**
     * A text that may hold HTML markup, with its plain line breaks kept as breaks.
     */
    @JvmStatic
    fun format(text: String): Spanned =
        HtmlConverter.htmlToSpanned(text.replace("\r\n", "\n").replace("\n", "<br>"))

    /**
     * An amount as the backend sends it ("1024.50", "300.00", "12,5"): grouped by thousands with a
     * space, at most two decimals, no trailing zeros ("1 024,5", "300"). Null or a text that is no
     * number gives "0" or the text itself.
     */
    @JvmStatic
    fun formatAmount(amount: String?): String {
        if (amount.isNullOrBlank()) return "0"
        val number = amount.trim().replace(" ", "").replace(',', '.').toBigDecimalOrNull()
            ?: return amount
        return formatAmount(number)
    }

    @JvmStatic
    fun formatAmount(amount: Number?): String =
        if (amount == null) "0" else formatAmount(BigDecimal(amount.toString()))

    private fun formatAmount(amount: BigDecimal): String {
        val symbols = DecimalFormatSymbols(Locale("ru")).apply {
            groupingSeparator = ' '
            decimalSeparator = ','
        }
        return DecimalFormat("#,##0.##", symbols).format(amount)
    }

    /**
     * A stored phone number (79161234567, +79161234567 or 9161234567) as "+7 (916) 123-45-67";
     * anything that is not a Russian ten-digit number comes back unchanged.
     */
    @JvmStatic
    fun formatPhone(phone: String?): String {
        if (phone == null) return ""
        val digits = phone.filter { it.isDigit() }
        val national = when {
            digits.length == 11 && (digits[0] == '7' || digits[0] == '8') -> digits.substring(1)
            digits.length == 10 -> digits
            else -> return phone
        }
        return "+7 (${national.substring(0, 3)}) ${national.substring(3, 6)}-" +
                "${national.substring(6, 8)}-${national.substring(8)}"
    }

    @JvmStatic
    fun formatPhone(phone: Long): String = formatPhone(phone.toString())

    /** HTML markup as styled text; a newline in it stays a line break (HtmlConverter drops bare newlines). */
    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlConverter.htmlToSpanned(html.orEmpty().replace("\n", "<br>"))

    /** Whether the text is one e-mail address (name@host.domain). */
    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Starts [activity] from the fragment's context; intentApply runs on the intent first. */
    fun navigateTo(
        fragment: androidx.fragment.app.Fragment,
        activity: kotlin.reflect.KClass<*>,
        intentApply: (android.content.Intent.() -> Unit)?
    ) {
        val context = fragment.requireContext()
        context.startActivity(android.content.Intent(context, activity.java).apply { intentApply?.invoke(this) })
    }
}
