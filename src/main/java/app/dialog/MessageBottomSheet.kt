package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ui.binding.StandardFailureSheetBinding
import app.ui2.BottomSheetFragment

/**
 * Sheet that shows one message (errors and notices) with a confirm button; both the button and
 * the close area dismiss it, which runs the dismiss listener.
 */
class MessageBottomSheet : BottomSheetFragment<StandardFailureSheetBinding>(StandardFailureSheetBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val args = arguments
        binding.tvTitle.text = args?.getString(KEY_MESSAGE).orEmpty()
        args?.getString(KEY_BUTTON_TEXT)?.let { binding.btnConfirm.text = it }
        binding.btnConfirm.setOnClickListener { dismiss() }
        binding.ivCloseClickableArea.setOnClickListener { dismiss() }
    }

    companion object {
        const val KEY_MESSAGE = "message"
        const val KEY_BUTTON_TEXT = "button_text"

        /**
         * A null button text keeps the layout's default text.
         */
        fun create(
            message: String,
            buttonText: String?,
            dismissListener: DialogInterface.OnDismissListener?,
        ): MessageBottomSheet = MessageBottomSheet().apply {
            arguments = Bundle().apply {
                putString(KEY_MESSAGE, message)
                putString(KEY_BUTTON_TEXT, buttonText)
            }
            this.dismissListener = dismissListener
        }
    }
}
