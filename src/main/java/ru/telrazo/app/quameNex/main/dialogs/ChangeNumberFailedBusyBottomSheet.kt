package ru.telrazo.app.quameNex.main.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import navigation.openActivity
import extensions.setSafeOnClickListener
import navigation.args.ChangeNumberFailedBusyBottomSheetArgs
import ru.telrazo.app.activities.MainActivity
import app.ui.binding.StandardFailureSheetBinding
import app.ui2.BottomSheetFragment

class ChangeNumberFailedBusyBottomSheet : BottomSheetFragment<StandardFailureSheetBinding>(
    StandardFailureSheetBinding::inflate,
    isExpanded = true,
) {

    private val args by navArgs<ChangeNumberFailedBusyBottomSheetArgs>()

    private val title by lazy { args.message }
    private val shouldOpenMain by lazy { args.goToMainScreenAfterDismiss }

    override fun onDismiss(dialog: DialogInterface) {
        // MainActivity is opened only when the flag asks for it and the sheet is not already
        // hosted in one. This runs before super.onDismiss.
        if (activity !is MainActivity && shouldOpenMain) {
            openActivity(MainActivity::class)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is read inside onViewCreated after super, and the code assumes it is
        // non-null here.
        binding!!.apply {
            tvTitle.text = this@ChangeNumberFailedBusyBottomSheet.title
            // The close area and the confirm button both just close the sheet, so dismissal always
            // goes through onDismiss.
            ivCloseClickableArea.setSafeOnClickListener {
                dismiss()
            }
            btnConfirm.setSafeOnClickListener {
                dismiss()
            }
        }
    }
}
