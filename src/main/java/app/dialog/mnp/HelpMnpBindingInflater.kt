/*
 * Function object that inflates the help dialog binding from a layout inflater, for
 * BaseAlertDialog.
 */
package app.dialog.mnp

import android.view.LayoutInflater
import ru.telrazo.app.databinding.DialogHelpMnpBinding

object HelpMnpBindingInflater : (LayoutInflater) -> DialogHelpMnpBinding {
    override fun invoke(inflater: LayoutInflater) = DialogHelpMnpBinding.inflate(inflater)
}
