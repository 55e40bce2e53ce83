/*
 * Shows the success sheet expanded, with the promo code title. The close area and the confirm
 * button both dismiss it. Each has its own listener object with its own timestamp, so a second tap
 * on the same control within 750 ms of its last accepted tap is ignored.
 */
package ru.telrazo.app.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui2.BottomSheetFragment
import ru.telrazo.app.R
import app.ui.binding.StandardSuccessSheetBinding as BottomSheetStandardSuccessBinding

class PromoCodeSuccessBottomSheet : BottomSheetFragment<BottomSheetStandardSuccessBinding>(
    SuccessSheetBindingInflater,
    isExpanded = true,
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.setText(R.string.promo_code_bottom_sheet_success_title)

        binding.ivCloseClickableArea.setOnClickListener(object : View.OnClickListener {

            // Starting at 0 lets the first tap through, since the current time is far more than
            // 750 ms past the epoch.
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                // Example: after a tap accepted at time t, a tap at t+500 is ignored and a tap at
                // t+800 calls dismiss again.
                if ((System.currentTimeMillis() - lastClickTime) > 750) {
                    lastClickTime = System.currentTimeMillis()
                    dismiss()
                }
            }
        })

        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                if ((System.currentTimeMillis() - lastClickTime) > 750) {
                    lastClickTime = System.currentTimeMillis()
                    dismiss()
                }
            }
        })
    }

    private object SuccessSheetBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetStandardSuccessBinding {

        /**
         * Passes all three arguments straight to the binding's inflate.
         */
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, isAttached: Boolean): BottomSheetStandardSuccessBinding =
            BottomSheetStandardSuccessBinding.inflate(inflater, parent, isAttached)
    }

}

/** The sheet's title view. */
private val BottomSheetStandardSuccessBinding.title get() = tvTitle
