package watchers

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats a card number as typed: up to 16 digits in groups of four split by spaces
 * ("1234 5678 9012 3456", 19 characters).
 */
class CardNumberWatcher : TextWatcher {

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val digits = s.filter { it.isDigit() }.take(MAX_DIGITS)
        val formatted = digits.chunked(GROUP).joinToString(" ")
        if (formatted != s.toString()) {
            // The guard keeps the replace below from formatting the text a second time.
            editing = true
            s.replace(0, s.length, formatted)
            editing = false
        }
    }

    private companion object {
        const val MAX_DIGITS = 16
        const val GROUP = 4
    }
}
