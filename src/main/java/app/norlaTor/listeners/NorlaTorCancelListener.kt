/*
 * When a dialog is cancelled, clears the date field and moves focus to the phone field; binding!!
 * throws if the fragment's view binding is already gone.
 */
package app.norlaTor.listeners

import android.content.DialogInterface
import ru.telrazo.app.norlaTor.fragments.NorlaTorFragment

internal class NorlaTorCancelListener(private val fragment: NorlaTorFragment) : DialogInterface.OnCancelListener {

    override fun onCancel(dialogInterface: DialogInterface?) {
        fragment.run {
            binding!!.apply {
                dateField.text?.clear()
                phoneField.requestFocus()
            }
        }
    }
}
