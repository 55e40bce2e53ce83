/*
 * Back-press callback, enabled from creation, that dismisses the given BaseDialogFragment.
 */
package app.dialog2

import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding

class BottomSheetBackCallback<VB : ViewBinding>(
    private val dialog: BaseDialogFragment<VB>
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = dialog.dismiss()
}
