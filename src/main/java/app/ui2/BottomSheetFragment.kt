package app.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.telrazo.app.R

abstract class BottomSheetFragment<VB : ViewBinding>(
    inflateFragment: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    val hideable: Boolean = true,
    val cancelable: Boolean = true,
    val draggable: Boolean = true
) : BindingBottomSheetFragment<VB>(inflateFragment) {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.VTB_Styles_BaseBottomSheetDialog).apply {
            // Added before the flags are set so dimming follows every slide, including drags
            // allowed by draggable.
            val dimmingCallback = DimmingCallback(this)
            behavior.addBottomSheetCallback(dimmingCallback)
            behavior.isHideable = hideable
            // Cancelable is set on the fragment, not the dialog, so the fragment applies it to the
            // dialog it shows.
            this@BottomSheetFragment.isCancelable = cancelable
            behavior.isDraggable = draggable
        }
    }
    // Fades the dialog background in proportion to how much of the sheet is still visible.
    class DimmingCallback(private val dialog: BottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Visible height of the sheet: parent height minus the sheet's top. With a 1000px
            // parent, a 400px sheet and top at 800, offset is 200.
            val offset = (bottomSheet.parent as View).height - bottomSheet.top
            // Integer maths on the example gives 200 * 255 / 400 = 127, about half opacity; a
            // sheet of zero height would divide by zero.
            dialog.window?.decorView?.background?.alpha = offset * 255 / bottomSheet.height
        }
    }
}
