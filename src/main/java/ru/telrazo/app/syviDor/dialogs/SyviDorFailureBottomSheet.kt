/*
 * Shows a failure message in a bottom sheet that opens fully expanded, its layout inflated through
 * FailureBindingInflater and its title taken from navigation arguments. Once the view exists, the
 * title is set and the close area and confirm button each get a listener that calls G4(false,
 * false) at most once per 750 ms.
 */
package ru.telrazo.app.syviDor.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.deeplink.popup.G4
import app.ui.binding.StandardFailureSheetBinding as BottomSheetStandardFailureBinding
import app.ui2.BottomSheetFragment

class SyviDorFailureBottomSheet : BottomSheetFragment<BottomSheetStandardFailureBinding>(
    bindingInflater = FailureBindingInflater,
    isExpanded = true
) {

    /**
     * navArgs reads this lazily from the fragment's arguments, so it is first touched when title
     * is.
     */
    private val viewModel: FailureViewModel by navArgs()

    /**
     * title() runs once, on first access in onViewCreated, and the result is reused afterwards.
     */
    private val title: String by lazy {
        viewModel.title()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding!!

        b.title.setText(title)

        b.ivCloseClickableArea.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L

            // Ignores repeated taps within 750 ms
            override fun onClick(view: View) {
                // lastClickTime starts at 0, so the first tap always passes; with taps at 1000 and
                // 1500 ms the second is dropped (500 is not over 750), while one at 1800 ms
                // passes.
                if (System.currentTimeMillis() - lastClickTime > 750L) {
                    lastClickTime = System.currentTimeMillis()
                    this@SyviDorFailureBottomSheet.G4(false, false)
                }
            }
        })

        // This listener keeps its own timer, so a close tap does not block a confirm tap just
        // after it.
        b.btnConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L

            // Ignores repeated taps within 750 ms
            override fun onClick(view: View) {
                if (System.currentTimeMillis() - lastClickTime > 750L) {
                    lastClickTime = System.currentTimeMillis()
                    this@SyviDorFailureBottomSheet.G4(false, false)
                }
            }
        })
    }

    object FailureBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, BottomSheetStandardFailureBinding> {
        override fun invoke(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?,
            saveState: Boolean,
        ): BottomSheetStandardFailureBinding {
            // The third argument goes to inflate as its attach-to-parent flag, despite its name.
            return  BottomSheetStandardFailureBinding.inflate(layoutInflater, viewGroup, saveState)
        }
    }
}
