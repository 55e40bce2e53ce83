package app.ui2

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.telrazo.app.R

abstract class BottomSheetFragment<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    val hideable: Boolean = true,
    val cancelable: Boolean = true,
    val draggable: Boolean = true,
    /** Opens straight in the expanded state. */
    val isExpanded: Boolean = false,
    /** False: the user cannot drag the sheet to another state. */
    val isExpandable: Boolean = true,
    /** Holds the host activity in portrait while the sheet is shown. */
    val onlyPortraitOrientation: Boolean = true
) : BindingBottomSheetFragment<VB>(bindingInflater) {
    private var savedOrientation: Int? = null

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
            if (!isExpandable) behavior.isDraggable = false
            if (isExpanded) behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onStart() {
        super.onStart()
        val activity = activity ?: return
        if (onlyPortraitOrientation && savedOrientation == null) {
            savedOrientation = activity.requestedOrientation
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /** Closes the sheet (its onDismiss runs), as the failure sheets' buttons do. */
    fun closeSheet() = dismiss()

    override fun onStop() {
        // Gives the host activity back the orientation it asked for before the sheet was shown.
        savedOrientation?.let { activity?.requestedOrientation = it }
        savedOrientation = null
        super.onStop()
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
