/*
 * Strips brackets, whitespace and similar separators from the typed text, then rewrites the field
 * when the digits begin with 7 or 8.
 */
package app.popup

import ru.telrazo.app.views.PhoneEditText
import java.util.regex.Pattern

internal class PhoneTextFormatter(private val editText: PhoneEditText) :
    (Boolean, String, String) -> Unit {

    override fun invoke(
        state: Boolean,
        text: String,
        result: String
    ) {
        val matcher = Pattern.compile("[()\\s-+]").matcher(text)
        var cleanText = matcher.replaceAll("")

        if (cleanText.startsWith("7") || cleanText.startsWith("8")) {
            // With more than ten digits the leading 7 or 8 is dropped, e.g. 89161234567 becomes
            // 9161234567.
            if (cleanText.length > 10) {
                val substitutor = Pattern.compile("^[78]").matcher(cleanText)
                cleanText = substitutor.replaceAll("")
                editText.setText(cleanText)
            } else if (cleanText.startsWith("8")) {
                val substring = Pattern.compile("^8").matcher(cleanText)
                cleanText = substring.replaceAll("7")
                editText.setText(cleanText)
            }
        }
    }
}
