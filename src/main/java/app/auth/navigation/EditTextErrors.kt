package app.auth.navigation

import android.widget.EditText

/**
 * Drops the field's own error mark (the platform error popup), leaving colours to the caller.
 */
fun EditText.clearErrorState() {
    error = null
}
