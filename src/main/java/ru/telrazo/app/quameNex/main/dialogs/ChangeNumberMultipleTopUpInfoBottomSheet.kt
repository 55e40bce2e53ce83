/*
 * Shows a bottom sheet that explains a top-up split into several payments, built entirely from
 * navigation arguments. The title's wording depends on how many payments there are. Confirm passes
 * the same four values on to the next destination and clears a flag first. Dismissing without
 * confirming opens MainActivity, unless the sheet is already hosted there.
 */
package ru.telrazo.app.quameNex.main.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import navigation.args.ChangeNumberMultipleTopUpInfoBottomSheetArgs
import navigation.args.ChangeNumberMultipleTopUpInfoBottomSheetDirections
import extensions.setSafeOnClickListener
import app.ui2.BottomSheetFragment
import extensions.launchActivity as navigateTo
import navigation.navigate
import ru.telrazo.app.R
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.databinding.BottomSheetChangeNumberMultipleInfoTopupBinding
import app.ui3.spellOutNumber

class ChangeNumberMultipleTopUpInfoBottomSheet : BottomSheetFragment<BottomSheetChangeNumberMultipleInfoTopupBinding>(
    bindingInflater = BottomSheetChangeNumberMultipleInfoTopupBinding::inflate,
) {

    /**
     * Holds navigation arguments, not a view model; being lazy, it is read only on first access,
     * after the fragment has its arguments.
     */
    private val viewModel by navArgs<ChangeNumberMultipleTopUpInfoBottomSheetArgs>()

    /**
     * Each lazy value reads one argument once; confirm sends them back under the argument names,
     * so discount goes out as currentBalance and topUpAmount as phoneNumberPrice.
     */
    private val phoneNumber: Long by lazy { viewModel.phoneNumber }
    private val discount: Float by lazy { viewModel.currentBalance }
    private val topUpAmount: Int by lazy { viewModel.phoneNumberPrice }
    private val paymentCount: Int by lazy { viewModel.numberOfPayments }

    // Cleared on confirm so that dismissing the sheet does not open MainActivity
    private var shouldNavigateToMain = true

    /**
     * MainActivity is launched only when the host is a different activity and confirm has not been
     * tapped; super.onDismiss runs afterwards in every case.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (activity !is MainActivity && shouldNavigateToMain) {
            navigateTo(MainActivity::class, null)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            ivCloseClickableArea.setSafeOnClickListener { dismiss() }
            // paymentCount both selects the plural form and is passed in spelled out as that
            // form's format argument; the resulting phrase then fills the title template.
            tvTitle.text = getString(
                R.string.beautiful_number_bs_info_top_up_title,
                resources.getQuantityString(
                    R.plurals.beautiful_number_bs_top_up_payment_plurals,
                    paymentCount,
                    paymentCount.spellOutNumber()
                )
            )
            btnConfirm.setSafeOnClickListener {
                // Cleared before navigating so that a dismiss caused by this navigation skips the
                // MainActivity launch.
                shouldNavigateToMain = false
                navigate(
                    ChangeNumberMultipleTopUpInfoBottomSheetDirections(
                        phoneNumber = phoneNumber,
                        currentBalance = discount,
                        phoneNumberPrice = topUpAmount,
                        numberOfPayments = paymentCount
                    )
                )
            }
        }
    }
}
