/*
 * Shows a success message in a fully expanded bottom sheet whose layout comes from
 * SuccessBindingInflater and whose title comes from navigation arguments. After the view is
 * created the title is filled in, and the close area and confirm button both call G4(false,
 * false), each throttled to one call per 750 ms.
 */
package ru.telrazo.app.syviDor.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.deeplink.popup.G4
import app.ui.binding.StandardSuccessSheetBinding as BottomSheetStandardSuccessBinding
import app.ui2.BottomSheetFragment

class SyviDorSuccessBottomSheet : BottomSheetFragment<BottomSheetStandardSuccessBinding>(
    bindingInflater = SuccessBindingInflater,
    isExpanded = true
) {

    /**
     * Resolved lazily by navArgs from the fragment's arguments, on first use through title.
     */
    private val viewModel: SuccessViewModel by navArgs()

    /**
     * Computed a single time, when onViewCreated first reads it, then cached.
     */
    private val title: String by lazy {
        viewModel.title()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!

        binding.title.setText(title)

        binding.ivCloseClickableArea.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L

            // Ignores repeated taps within 750 ms
            override fun onClick(view: View) {
                // The timer starts at 0, so a first tap always runs; taps at 2000 and 2700 ms give
                // a gap of 700, so the second is ignored, while one at 2800 ms (800 apart) runs.
                if (System.currentTimeMillis() - lastClickTime > 750L) {
                    lastClickTime = System.currentTimeMillis()
                    this@SyviDorSuccessBottomSheet.G4(false, false)
                }
            }
        })

        // Throttling is per button: this object has its own lastClickTime, separate from the close
        // area's.
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L

            // Ignores repeated taps within 750 ms
            override fun onClick(view: View) {
                if (System.currentTimeMillis() - lastClickTime > 750L) {
                    lastClickTime = System.currentTimeMillis()
                    this@SyviDorSuccessBottomSheet.G4(false, false)
                }
            }
        })
    }

    object SuccessBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, BottomSheetStandardSuccessBinding> {
        override fun invoke(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?,
            saveState: Boolean,
        ): BottomSheetStandardSuccessBinding {
            // inflate receives the third argument as its attach-to-parent flag, whatever the
            // parameter is called.
            return  BottomSheetStandardSuccessBinding.inflate(layoutInflater, viewGroup, saveState)
        }
    }
}
