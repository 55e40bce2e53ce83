/*
 * Expands a BottomSheetDialog fully as soon as it is shown, by finding its sheet container and
 * setting that view's BottomSheetBehavior state to expanded.
 */
package app.presenter.binding

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.telrazo.app.R

class ExpandBottomSheetListener : DialogInterface.OnShowListener {
    override fun onShow(dl: DialogInterface?) {
        val bottomSheetDialog = dl as BottomSheetDialog

        // to make bottomSheetDialog expanded by default
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The !! throws if the dialog has no design_bottom_sheet view;
        // SafeExpandBottomSheetListener skips that case instead.
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
