/*
 * Bottom sheet that asks the user to confirm switching to a product right away. It shows the
 * product's display name, or its name when the display name is empty, along with its activation
 * price. It hides the tariff widget's own buttons and opens fully expanded. Only the positive
 * button stores true under ChangeTariffNowBottomSheet_NAV_RESULT for the previous back stack entry
 * before dismissing; the close area and the negative button just dismiss. Each button ignores
 * clicks that come within 750 ms of its last accepted click.
 */
package ru.telrazo.app.main.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ui2.BottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.BottomSheetChangeTariffNowBinding
import app.args.ChangeTariffNowArgs
import app.navigation.setPreviousBackStackResult
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.product.Product

class ChangeTariffNowBottomSheet :
    BottomSheetFragment<BottomSheetChangeTariffNowBinding>(
        BottomSheetChangeTariffNowBinding::inflate
    ) {

    private val viewModel by navArgs<ChangeTariffNowArgs>()
    private val product: Product by lazy { viewModel.product }

    /**
     * The expanded state is set on the dialog's behavior as the dialog is created, before it is
     * shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The reused tariff widget carries its own button group; hiding it leaves only this
            // sheet's buttons active.
            vNewTariffLayout.vButtonsGroup.visibility = View.GONE
            vNewTariffLayout.nameView.text = product.displayName.ifEmpty { product.name }
            // costs_with_space is used as a format pattern whose placeholder is filled with
            // activationPrice.
            vNewTariffLayout.priceView.text =
                getString(R.string.costs_with_space).format(product.activationPrice)

            ivCloseClickableArea.setOnClickListener(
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

            btnPositive.setOnClickListener(
                object : View.OnClickListener {

                    private var lastClickTime: Long = 0L

                    override fun onClick(view: View) {
                        if (System.currentTimeMillis() - lastClickTime > 750L) {
                            lastClickTime = System.currentTimeMillis()
                            // Reached only after the 750 ms check, so a double tap stores the
                            // result once.
                            setPreviousBackStackResult(
                                key = "ChangeTariffNowBottomSheet_NAV_RESULT",
                                value = true
                            )
                            dismiss()
                        }
                    }

                }
            )
            btnNegative.setOnClickListener(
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

// The pending-tariff widget (layout widget_new_tariff) under the names this sheet uses.
private val app.ui.binding.NewTariffBinding.vButtonsGroup: View get() = buttonsGroup

/**
 * Lets any View be given text through this property; the cast throws ClassCastException if the
 * view is not a TextView.
 */
private var View.text: CharSequence
    get() = (this as android.widget.TextView).text
    set(value) { (this as android.widget.TextView).text = value }
