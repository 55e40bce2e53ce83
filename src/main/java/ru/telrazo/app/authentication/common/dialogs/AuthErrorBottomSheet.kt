/*
 * The params are read lazily from the fragment arguments, so the first access, in onViewCreated or
 * onDismiss, fails with IllegalArgumentException when "params" is missing. Both buttons only call
 * dismiss(), which leaves onDismiss as the single place where the action runs.
 */
package ru.telrazo.app.authentication.common.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ui.binding.StandardFailureSheetBinding
import app.ui2.BottomSheetFragment

/**
 * Диалог ошибки авторизации: показывает текст ошибки; при закрытии (кнопкой, крестиком или
 * смахиванием) выполняет действие из параметров.
 */
class AuthErrorBottomSheet : BottomSheetFragment<StandardFailureSheetBinding>(
    StandardFailureSheetBinding::inflate
) {

    private val params: AuthErrorBottomSheetParams by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<AuthErrorBottomSheetParams>("params")
            ?: throw IllegalArgumentException("Required argument \"params\" is missing")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null action is skipped, so the sheet can also be used just to show a message.
        params.onPasswordClear?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            tvTitle.text = params.errorMessage
            btnConfirm.setOnClickListener { dismiss() }
            ivCloseClickableArea.setOnClickListener { dismiss() }
        }
    }
}
