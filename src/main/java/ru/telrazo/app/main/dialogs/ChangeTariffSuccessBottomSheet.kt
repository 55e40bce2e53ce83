/*
 * Shows a draggable bottom sheet whose title comes from navigation arguments, and whose close area
 * and confirm button only dismiss it. The title is read lazily from the arguments when
 * onViewCreated first uses it. Each button keeps its own last accepted tap time, so a quick double
 * tap calls dismiss only once.
 */
package ru.telrazo.app.main.dialogs

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.args.ChangeTariffSuccessArgs
import ru.telrazo.app.databinding.BottomSheetStandardSuccessBinding
import app.ui2.BottomSheetFragment

internal class ChangeTariffSuccessBottomSheet : BottomSheetFragment<BottomSheetStandardSuccessBinding>(
    bindingInflater = BottomSheetStandardSuccessBinding::inflate,
    draggable = true
) {
    private val viewModel: ChangeTariffSuccessArgs by navArgs()
    private val title: String by lazy { viewModel.title }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Inside with(binding) the bare name title means the view, so the qualified form is
            // needed to reach the property.
            title.text = this@ChangeTariffSuccessBottomSheet.title

            // Taps closer than 750 ms to the previous accepted one are ignored
            ivCloseClickableArea.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // lastClickTime starts at 0, so the first tap always passes; a second tap 500
                    // ms later gives 500 > 750, which is false, and is dropped.
                    if (System.currentTimeMillis() - lastClickTime > 750L) {
                        lastClickTime = System.currentTimeMillis()
                        dismiss()
                    }
                }
            })
            btnConfirm.setOnClickListener(object : View.OnClickListener {
                // This counter is separate from the close area's, so a tap on one button never
                // blocks the other.
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    if (System.currentTimeMillis() - lastClickTime > 750L) {
                        lastClickTime = System.currentTimeMillis()
                        dismiss()
                    }
                }
            })
        }
    }
}
