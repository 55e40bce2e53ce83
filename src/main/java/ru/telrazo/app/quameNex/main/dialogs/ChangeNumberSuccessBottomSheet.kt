/*
 * Shows a success bottom sheet whose title comes from navigation arguments, and can open the
 * authentication screen once the sheet closes. The close area and the confirm button both only
 * call dismiss, so the follow-up happens in onDismiss, where the goToLoginScreenAfterDismiss flag
 * is checked.
 */
package ru.telrazo.app.quameNex.main.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import navigation.args.ChangeNumberSuccessBottomSheetArgs
import app.ui2.BottomSheetFragment
import extensions.launchActivity
import ru.telrazo.app.authentication.AuthActivity
import ru.telrazo.app.databinding.BottomSheetStandardSuccessBinding
import extensions.setSafeOnClickListener as onDebouncedClick

class ChangeNumberSuccessBottomSheet : BottomSheetFragment<BottomSheetStandardSuccessBinding>(
    bindingInflater = BottomSheetStandardSuccessBinding::inflate,
    cancelable = true,
) {

    private val args: ChangeNumberSuccessBottomSheetArgs by navArgs()

    private val title: String by lazy { args.title }
    private val openAuthOnDismiss: Boolean by lazy { args.goToLoginScreenAfterDismiss }

    /**
     * The flag is read here for the first time, and AuthActivity is launched before
     * super.onDismiss runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (openAuthOnDismiss) {
            launchActivity(AuthActivity::class, null)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = title

        // Both controls only dismiss the sheet.
        binding.ivCloseClickableArea.onDebouncedClick { dismiss() }
        binding.btnConfirm.onDebouncedClick { dismiss() }
    }
}
