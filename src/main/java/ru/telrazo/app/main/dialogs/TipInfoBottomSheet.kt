/*
 * Shows a bottom sheet with a tip's title, text and button label taken from navigation arguments,
 * in a dialog built with its own style. onCreateDialog supplies that styled dialog. onViewCreated
 * then fills the three texts and wires both the button and the close area to dismiss.
 */
package ru.telrazo.app.main.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.args.TipInfoBottomSheetArgs as TipInfoArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.telrazo.app.R
import ru.telrazo.app.databinding.BottomSheetTipInfoBinding
import app.ui2.BindingBottomSheetFragment

internal class TipInfoBottomSheet : BindingBottomSheetFragment<BottomSheetTipInfoBinding>(
    inflateFragment = BottomSheetTipInfoBinding::inflate
) {
    private val viewModel: TipInfoArgs by navArgs()
    private val tipInfo: TipInfo by lazy { viewModel.tipInfo }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog so the sheet is drawn with the VTB_Styles_TipInfoDialog
        // theme.
        return BottomSheetDialog(requireContext(), R.style.VTB_Styles_TipInfoDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tvTitle.text = tipInfo.title
            tvInfo.text = tipInfo.info
            // A null label falls back to the okay string resource.
            btnConfirm.text = tipInfo.buttonText ?: getString(R.string.okay)

            btnConfirm.setOnClickListener {
                dismiss()
            }

            ivCloseClickableArea.setOnClickListener {
                dismiss()
            }
        }
    }
}
