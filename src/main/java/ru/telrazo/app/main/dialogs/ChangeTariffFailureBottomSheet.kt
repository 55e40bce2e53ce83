/*
 * Bottom sheet that reports a failed tariff change. It opens expanded, shows the title passed in
 * navigation arguments, and closes from either the close area or the confirm button. Each button
 * has its own listener that stores the time of its last accepted click. A click is ignored unless
 * more than 750 ms have passed since then, so a quick double tap dismisses only once.
 */
package ru.telrazo.app.main.dialogs

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ui2.BottomSheetFragment
import ru.telrazo.app.databinding.BottomSheetStandardFailureBinding
import app.args.ChangeTariffFailureArgs

class ChangeTariffFailureBottomSheet :
    BottomSheetFragment<BottomSheetStandardFailureBinding>(
        bindingInflater = BottomSheetStandardFailureBinding::inflate,
        isExpanded = true
    ) {

    private val viewModel by navArgs<ChangeTariffFailureArgs>()
    private val title: String by lazy { viewModel.title }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            this.title.text = this@ChangeTariffFailureBottomSheet.title
            ivCloseClickableArea.setOnClickListener(
                object : View.OnClickListener {

                    private var lastClickTime: Long = 0L

                    override fun onClick(view: View) {
                        // lastClickTime starts at 0, so the first click always passes; a click 500
                        // ms after an accepted one is dropped.
                        if (System.currentTimeMillis() - lastClickTime > 750L) {
                            lastClickTime = System.currentTimeMillis()
                            dismiss()
                        }
                    }

                }
            )
            btnConfirm.setOnClickListener(
                object : View.OnClickListener {

                    private var lastClickTime: Long = 0L

                    override fun onClick(view: View) {
                        if (System.currentTimeMillis() - lastClickTime > 750L) {
                            lastClickTime = System.currentTimeMillis()
                            dismiss()
                        }
                    }

                }
            )
        }
    }

}
