package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focuses the view and asks the input method to show the soft keyboard for it.
 */
fun View.openSoftKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Same as [openSoftKeyboard], posted so it also works while the view is being attached.
 */
fun View.showKeyboard() {
    post { openSoftKeyboard() }
}

/**
 * Moves the focus to the field and opens the soft keyboard for it.
 */
fun giveFocusAndOpenSoftKeyboard(view: View) = view.openSoftKeyboard()

/**
 * Closes the soft keyboard opened for this view.
 */
fun View.hideKeyboard() = KeyboardHelper.hideKeyboard(context, this)

/**
 * Closes the soft keyboard opened for the view.
 */
fun Context.hideKeyboard(view: View) = KeyboardHelper.hideKeyboard(this, view)
