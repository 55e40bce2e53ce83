package watchers

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats a card's validity as typed: month and year digits split by a slash ("MM/YY",
 * 5 characters); a slash is only put in once a year digit follows the month.
 */
class MonthWatcher : TextWatcher {

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val digits = s.filter { it.isDigit() }.take(4)
        val formatted = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits.toString()
        if (formatted != s.toString()) {
            // The guard keeps the replace below from formatting the text a second time.
            editing = true
            s.replace(0, s.length, formatted)
            editing = false
        }
    }
}
