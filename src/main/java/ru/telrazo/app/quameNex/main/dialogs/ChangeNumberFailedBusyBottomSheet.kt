/*
 * Bottom sheet that shows a failure title taken from its navigation arguments; the close area and
 * the confirm button both close it. When it is dismissed outside MainActivity and openMainScreen
 * is set, it opens MainActivity before the normal dismiss handling.
 */
package ru.telrazo.app.quameNex.main.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import extensions.openScreen
import extensions.setSafeOnClickListener
import navigation.args.ChangeNumberFailedBusyBottomSheetArgs
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.databinding.BottomSheetStandardFailureBinding
import app.ui2.BottomSheetFragment

class ChangeNumberFailedBusyBottomSheet : BottomSheetFragment<BottomSheetStandardFailureBinding>(
    BottomSheetStandardFailureBinding::inflate,
    isExpanded = true,
) {

    private val args by navArgs<ChangeNumberFailedBusyBottomSheetArgs>()

    /**
     * Both values are read from the navigation arguments only on first use.
     */
    private val title by lazy { args.title }
    private val shouldOpenMain by lazy { args.openMainScreen }

    override fun onDismiss(dialog: DialogInterface) {
        // The redirect is skipped when the sheet is already shown inside MainActivity.
        if (activity !is MainActivity && shouldOpenMain) {
            openScreen<MainActivity>()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            this.title.text = this@ChangeNumberFailedBusyBottomSheet.title
            // Both controls do the same thing: close the sheet.
            ivCloseClickableArea.setSafeOnClickListener {
                closeSheet()
            }
            btnConfirm.setSafeOnClickListener {
                closeSheet()
            }
        }
    }
}
