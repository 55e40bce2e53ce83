package app.keyboard

import android.content.Context
import android.view.View
import keyboard.KeyboardHelper

/**
 * Closes the soft keyboard opened for the view.
 */
fun Context.hideKeyboard(view: View) = KeyboardHelper.hideKeyboard(this, view)
