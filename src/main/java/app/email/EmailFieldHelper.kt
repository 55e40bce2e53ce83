package app.email

import android.widget.EditText

/**
 * Watches the e-mail field of the settings: while it is empty once laid out, the screen is asked
 * (through [Callback.reveal]) to show the user where the e-mail goes.
 */
class EmailFieldHelper(private val editText: EditText) {

    /** What the screen does to bring the empty e-mail field to the user's eye. */
    class Callback {
        var reveal: (() -> Unit)? = null
    }

    val callback: Callback? = Callback()

    init {
        // Posted, so the screen has set reveal and filled in the stored e-mail before the check.
        editText.post {
            if (editText.text?.toString().orEmpty().isBlank()) {
                callback?.reveal?.invoke()
            }
        }
    }
}
