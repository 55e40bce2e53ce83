/*
 * When a bottom-sheet dialog appears, this makes the owner's root wrap its content, expands the
 * sheet and applies the owner's skipCollapsed; other dialog types are ignored.
 */
package app.ui2

import android.content.DialogInterface
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val owner: BindingBottomSheetFragment<*>) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val dialog = di as? BottomSheetDialog ?: return
        with(owner) {
            binding!!.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = skipCollapsed
        }
    }
}
