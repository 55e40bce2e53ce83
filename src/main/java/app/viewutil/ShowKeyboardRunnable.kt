/*
 * Shows the soft keyboard for a view and is meant to be posted or run later. Mode 0 asks
 * InputMethodManager directly with no flags. Any other mode first requests focus, stops if focus
 * is refused, and then shows the keyboard with flag 1.
 */
package app.viewutil

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ShowKeyboardRunnable(
    private val view: View,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val inputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)
            }
            else -> {
                if (!view.requestFocus()) return
                val inputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, 1)
            }
        }
    }

}
