/*
 * Reuses MessageBottomSheet's argument keys, so a bundle built for that sheet also fills this one.
 * Both the button and the close area dismiss the sheet.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ui.binding.StandardSuccessSheetBinding
import app.ui2.BottomSheetFragment

/**
 * Info sheet with a success image; its text and button text come from the "message" and
 * "button_text" arguments.
 */
class SuccessBottomSheet(
    onDismissListener: DialogInterface.OnDismissListener? = null,
) : BottomSheetFragment<StandardSuccessSheetBinding>(StandardSuccessSheetBinding::inflate) {

    init {
        dismissListener = onDismissListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early when no binding is held, and leaves the view unfilled.
        val binding = binding ?: return
        val args = arguments
        // A missing message shows as empty text, and a missing button text keeps the layout's own
        // label.
        binding.tvTitle.text = args?.getString(MessageBottomSheet.KEY_MESSAGE).orEmpty()
        args?.getString(MessageBottomSheet.KEY_BUTTON_TEXT)?.let { binding.btnConfirm.text = it }
        binding.btnConfirm.setOnClickListener { dismiss() }
        binding.ivCloseClickableArea.setOnClickListener { dismiss() }
    }
}
