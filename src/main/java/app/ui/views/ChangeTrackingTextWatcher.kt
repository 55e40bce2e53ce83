/*
 * Reports each edit of a text field as a pair of old and new text: the text is captured before
 * every change and handed to the callback with the result once the change is applied.
 */
package app.ui.views

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

class ChangeTrackingTextWatcher(
    editText: AppCompatEditText,
    private val callback: (oldText: String, newText: String) -> Unit
) : TextWatcher {
    private var previousText: String = editText.text?.toString() ?: ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s?.toString() ?: ""
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        callback(previousText, s?.toString() ?: "")
    }
}
