/*
 * Expands a BottomSheetDialog fully when shown, like ExpandBottomSheetListener, but leaves the
 * sheet in its default state instead of throwing when the design_bottom_sheet view is missing. The
 * dialog must still be a BottomSheetDialog, or the cast throws.
 */
package app.presenter.binding

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.telrazo.app.R

class SafeExpandBottomSheetListener : DialogInterface.OnShowListener {
    override fun onShow(dl: DialogInterface?) {
        val bottomSheetDialog = dl as BottomSheetDialog

        // to make bottomSheetDialog expanded by default
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
