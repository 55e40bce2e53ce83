/*
 * Registers a TextWatcher on the TextView that reports only the settled text after each edit, and
 * ignores the before and during callbacks.
 */
package a0

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * The app's text-change helpers: [onChange] gets the field's whole text after every edit.
 */
fun observeTextChanges(view: TextView, onChange: (String) -> Unit) {
    view.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as an empty string, so onChange never gets null.
            onChange(s?.toString().orEmpty())
        }
    })
}

fun onTextChanged(view: TextView, onChange: (String) -> Unit) = observeTextChanges(view, onChange)
