/*
 * Uses the same suffix scheme as CurrencyPatternWatcher, but fixed to the ruble sign, unstyled and
 * with no decimal trimming. Each edit removes the sign and whitespace and appends " ₽" to what
 * remains.
 */
package currencyinput

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

import java.lang.ref.WeakReference

class RubleSuffixWatcher(editText: EditText) : TextWatcher {

    private val editTextRef: WeakReference<EditText>

    init {
        editTextRef = WeakReference(editText)
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {


    }

    override fun afterTextChanged(editable: Editable) {

        val editText = editTextRef.get() ?: return

        val text: String = editable.toString()
        val selection: Int = editText.selectionStart
        if (text.isEmpty()) {
            return
        }

        editText.removeTextChangedListener(this)

        // For example, "1 500 ₽" becomes "1500", then "1500 ₽"; if nothing is left, the field is
        // cleared.
        var result = text.replace("\u20BD", "").replace("\\s".toRegex(), "")

        if (!TextUtils.isEmpty(result)) {
            val sb = result + " \u20BD"
            editable.replace(0, text.length, sb)

            when {
                // A caret beyond the digits is moved to their end, keeping it before the suffix.
                selection > result.length -> editText.setSelection(result.length)
                else -> editText.setSelection(selection)
            }
        } else {
            editable.clear()
        }

        editText.addTextChangedListener(this)
    }
}
