package keyboard

import android.content.Context
import android.view.View
import android.widget.EditText
import android.view.inputmethod.InputMethodManager

/**
 * Closes the soft keyboard that was opened for a field.
 */
object KeyboardHelper {

    /** Hides the soft keyboard shown for [view]'s window. */
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the soft keyboard opened for [editText]. */
    fun hide(context: Context, editText: EditText) = hideKeyboard(context, editText)

    /** Focuses [view] and opens the soft keyboard for it. */
    fun showKeyboard(view: View) = view.openSoftKeyboard()
}
