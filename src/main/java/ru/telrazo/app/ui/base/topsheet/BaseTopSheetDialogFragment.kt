/*
 * Builds a TopSheetDialog for subclasses: onCreateDialog attaches a slide callback that fades the
 * window background, then applies the window animation, the expandable flag, the dialog's
 * cancelability and edge-to-edge mode before returning the dialog.
 */
package ru.telrazo.app.ui.base.topsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.dialog2.BaseDialogFragment
import kotlin.math.abs
import kotlin.math.max
import ru.telrazo.app.R

/**
 * Base dialog fragment that shows its content inside a [TopSheetDialog].
 */
abstract class BaseTopSheetDialogFragment<VB : ViewBinding>(
    inflateFragment: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    val expandable: Boolean = true,
    draggable: Boolean = true,
) : BaseDialogFragment<VB>(inflateFragment) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = TopSheetDialog(requireContext(), R.style.VTB_Styles_BaseTopSheetDialog)

        val behavior = dialog.behavior()
        val callback = object : TopSheetBehavior.Callback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

            // Fades the window background as the sheet slides out of view.
            override fun onSlide(bottomSheet: View) {
                // The visible part of the sheet is its height minus how far its top is offset,
                // clamped at 0; e.g. height 400 and top -100 give 300, and 300 * 255 / 400 = 191
                // in integer math, while top -400 or less gives alpha 0.
                val alpha = max(0, bottomSheet.height - abs(bottomSheet.top))
                dialog.window?.decorView?.background?.alpha = alpha * 255 / bottomSheet.height
            }
        }
        if (!behavior.callbacks.contains(callback)) {
            behavior.callbacks.add(callback)
        }
        dialog.window?.attributes?.windowAnimations = R.style.TopSheet_DialogAnimation
        dialog.behavior().expandable = expandable
        // The fragment's cancelable flag is copied from the dialog, not pushed to it.
        isCancelable = dialog.cancelable
        dialog.edgeToEdgeEnabled = true
        return dialog
    }
}
