/*
 * Rewrites the whole text of a field through transform after each edit, so the field always holds
 * the transformed form of what was typed.
 */
package app.ui.views

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class TransformingTextWatcher(
        private val view: TextInputEditText,
        val transform: (String) -> String
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // The watcher detaches itself while replacing the text; otherwise the replace would call
        // afterTextChanged again and recurse without end.
        view.removeTextChangedListener(this)
        val originalStringBuilder = s?.toString() ?: ""
        val transformedString = transform(originalStringBuilder)
        s?.replace(0, s.length, transformedString)
        view.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
