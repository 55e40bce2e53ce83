/*
 * A back-press callback, created enabled, that dismisses the given bottom-sheet fragment.
 */
package app.ui2

import androidx.activity.OnBackPressedCallback

internal class BackDismissCallback(private val fragment: BindingBottomSheetFragment<*>) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.dismiss()
    }
}
