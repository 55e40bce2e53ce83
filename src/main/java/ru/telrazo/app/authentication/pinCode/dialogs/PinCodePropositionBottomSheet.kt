/*
 * The three click handlers and onDismiss share the actionTaken flag. Each click sets it before
 * acting, so when the sheet later closes, onDismiss skips enterWithoutPin. Only a close with no
 * button pressed, such as a swipe or Back, enters without a PIN from onDismiss.
 */
package ru.telrazo.app.authentication.pinCode.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.core.AppHolder
import app.navigation.StartNavigator
import app.ui.binding.BottomSheetBiometryPropositionBinding
import app.ui2.BottomSheetFragment
import app.ui3.startActivityNewTask
import pincode.PinCodeFragmentArgs
import ru.telrazo.app.R
import ru.telrazo.app.authentication.pinCode.PinCodeActivity
import ru.telrazo.app.authentication.pinCode.models.PinCodeFlow
import ru.telrazo.domain.entities.enums.StartType

/**
 * Предложение установить PIN-код после входа: «Да» открывает создание PIN-кода (CREATE_FROM_AUTH),
 * отказ или закрытие — вход без PIN-кода (FREE_ENTER) на главный экран.
 */
class PinCodePropositionBottomSheet : BottomSheetFragment<BottomSheetBiometryPropositionBinding>(
    BottomSheetBiometryPropositionBinding::inflate
) {

    /**
     * Stays false until a button is pressed, which keeps onDismiss from starting free entry a
     * second time after a button has already chosen the path.
     */
    private var actionTaken = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!actionTaken) enterWithoutPin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            tvTitle.setText(R.string.pin_code_proposition_title)
            btnPositive.setText(R.string.pin_code_proposition_positive)
            btnNegative.setText(R.string.pin_code_proposition_negative)
            btnPositive.setOnClickListener {
                actionTaken = true
                requireContext().startActivityNewTask(PinCodeActivity::class) {
                    // The flow reaches the PIN activity as intent extras under the same "flow" key
                    // that PinCodeFragmentArgs.fromBundle reads.
                    putExtras(PinCodeFragmentArgs(PinCodeFlow.CREATE_FROM_AUTH).toBundle())
                }
            }
            btnNegative.setOnClickListener {
                actionTaken = true
                enterWithoutPin()
            }
            ivCloseClickableArea.setOnClickListener {
                actionTaken = true
                enterWithoutPin()
            }
        }
    }

    /**
     * Stores FREE_ENTER as the entry type, then starts navigation from the application context. It
     * is reached from the negative button, from the close area, or from onDismiss when no button
     * was pressed.
     */
    private fun enterWithoutPin() {
        AppHolder.scope.enterType = StartType.FREE_ENTER.toString()
        StartNavigator.startByType(requireContext().applicationContext)
    }
}
