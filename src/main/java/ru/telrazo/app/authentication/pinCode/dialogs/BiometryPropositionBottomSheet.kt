/*
 * Shows a bottom sheet with positive, negative and close controls whose listeners come from
 * navigation arguments, read lazily through params. Each click sets actionTaken before calling its
 * listener, so any later onDismiss skips dismissListener. Dismissal without a click, such as a
 * swipe or back press, calls only dismissListener.
 */
package ru.telrazo.app.authentication.pinCode.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.biometry.listeners.BiometryPropositionBottomSheetArgs
import app.ui.binding.BottomSheetBiometryPropositionBinding
import app.ui2.BottomSheetFragment

/**
 * Диалог предложения биометрии
 */
class BiometryPropositionBottomSheet : BottomSheetFragment<BottomSheetBiometryPropositionBinding>(
    bindingInflater = BottomSheetBiometryPropositionBinding::inflate
) {

    private val navArgs by navArgs<BiometryPropositionBottomSheetArgs>()
    internal val params: BiometryPropositionParams by lazy { navArgs.params }

    // Действие уже выбрано — dismissListener при закрытии не вызывается
    internal var actionTaken = false

    /**
     * super.onDismiss runs first. dismissListener fires only when no control was clicked, and a
     * null listener is skipped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!actionTaken) params.dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnPositive.setOnClickListener {
                actionTaken = true
                params.positiveButtonListener?.invoke()
            }

            btnNegative.setOnClickListener {
                actionTaken = true
                params.negativeButtonListener?.invoke()
            }

            // The close icon counts as a negative choice: it calls negativeButtonListener, not
            // dismissListener, and dismissListener is then suppressed.
            ivCloseClickableArea.setOnClickListener {
                actionTaken = true
                params.negativeButtonListener?.invoke()
            }
        }
    }
}
