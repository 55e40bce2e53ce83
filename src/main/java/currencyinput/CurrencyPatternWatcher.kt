/*
 * Reformats an amount field after every edit. It strips the currency symbol and whitespace, trims
 * a third decimal, then writes back the number followed by the symbol in light grey and restores
 * the caret. The EditText is held weakly, and the watcher detaches itself while rewriting so its
 * own edit does not trigger it again.
 */
package currencyinput

import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText

import java.lang.ref.WeakReference
import java.util.regex.Pattern

import ru.telrazo.app.R

class CurrencyPatternWatcher(editText: TextInputEditText) : TextWatcher {

    /**
     * A blank value means no suffix is appended at all.
     */
    var currencySymbol: String = "₽"


    private val editTextRef: WeakReference<EditText>

    init {
        editTextRef = WeakReference(editText)
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {

        val editText = editTextRef.get() ?: return
        val symbol = currencySymbol
        val text: String = editable.toString()

        val selection: Int = editText.selectionStart
        if (text.isEmpty()) {
            return
        }

        editText.removeTextChangedListener(this)

        // currencySymbol is matched as literal text, not as a regular expression.
        var result = Pattern.compile(Pattern.quote(symbol)).matcher(text).replaceAll("")

        result = result.replace("\\s".toRegex(), "")

        // Keep at most two digits after the decimal point
        val indexDot = result.indexOf(".")
        // Only one character is dropped per edit: "12.345" has indexDot 2 and length 6, 6 - 2 = 4
        // > 3, so it becomes "12.34"; a dot at index 0 is never trimmed.
        if (indexDot > 0 && result.length - indexDot > 3) {
            result = result.dropLast(1)
        }

        if (!TextUtils.isEmpty(result)) {
            val symbolStr = when {
                !symbol.isBlank() -> {
                    " $symbol"
                }
                else -> {""}
            }

            val spannable = SpannableString(symbolStr)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(editText.context, R.color.light_grey)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val init = SpannableStringBuilder()
            init.append(result)
            init.append(spannable)
            editable.replace(0, text.length, init)

            when {
                // A caret that fell past the number is pulled back to the number's end so it does
                // not sit inside the grey suffix; with an empty symbol no caret is set in that
                // case.
                selection > result.length -> if (symbol.isNotEmpty()) editText.setSelection(result.length)
                else -> editText.setSelection(selection)
            }
        } else {
            editable.clear()
        }

        editText.addTextChangedListener(this)
    }
}
