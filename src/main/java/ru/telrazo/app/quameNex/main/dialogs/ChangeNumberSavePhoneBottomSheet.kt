/*
 * Shows a saved phone number formatted for display, with a button that copies it to the clipboard.
 * Both the close icon and OK only dismiss the sheet. Every dismissal navigates on to the success
 * bottom sheet with a title string, so that sheet follows however this one closes.
 */
package ru.telrazo.app.quameNex.main.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import navigation.args.ChangeNumberSavePhoneBottomSheetArgs
import navigation.args.ActionChangeNumberSavePhoneBottomSheetToChangeNumberSuccessBottomSheet as ChangeNumberSavePhoneBottomSheetDirections
import app.ui2.BottomSheetFragment
import navigation.navigate
import app.format.formatPhoneNumber
import extensions.copyToClipboard
import extensions.setSafeOnClickListener
import ru.telrazo.app.R
import ru.telrazo.app.databinding.BottomSheetChangeNumberSavePhoneBinding

class ChangeNumberSavePhoneBottomSheet : BottomSheetFragment<BottomSheetChangeNumberSavePhoneBinding>(
    bindingInflater = BottomSheetChangeNumberSavePhoneBinding::inflate,
    isExpandable = false
) {

    /**
     * Navigation arguments; only phoneNumber is read from them.
     */
    private val viewModel by navArgs<ChangeNumberSavePhoneBottomSheetArgs>()

    private val phoneNumber: Long by lazy { viewModel.phoneNumber }

    /**
     * The title is resolved here and passed as the navigation argument, so the success sheet
     * receives ready text.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val title = getString(R.string.beautiful_number_bs_success_change_number_title)
        navigate(
            ChangeNumberSavePhoneBottomSheetDirections(title)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvPhoneNumber.text = phoneNumber.formatPhoneNumber()
            ibCopy.setSafeOnClickListener {
                // Copies the formatted string, the same text shown in tvPhoneNumber, rather than
                // the raw Long.
                requireActivity().copyToClipboard(phoneNumber.formatPhoneNumber())
            }
            ivCloseClickableArea.setSafeOnClickListener { dismiss() }
            btnOk.setSafeOnClickListener { dismiss() }
        }
    }
}
