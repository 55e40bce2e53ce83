/*
 * Function object that inflates the error dialog binding from a layout inflater, for
 * BaseAlertDialog.
 */
package app.dialog.mnp

import android.view.LayoutInflater
import ru.telrazo.app.databinding.DialogErrorMnpBinding

object ErrorMnpBindingInflater : (LayoutInflater) -> DialogErrorMnpBinding {
    override fun invoke(inflater: LayoutInflater) = DialogErrorMnpBinding.inflate(inflater)
}
