/*
 * When the dialog shows, stretches the sheet to full height, rounds its top corners and sets its
 * behaviour to open expanded.
 */
package app.ui3

import android.content.DialogInterface
import android.content.res.Resources
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.telrazo.app.R

internal class FullScreenShowListener(
    private val sheet: BottomSheetDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val bottomSheet =
            sheet.findViewById<ViewGroup>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheet.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                // Reassigning layoutParams triggers a new layout; changing the fields alone would
                // not.
                bottomSheet.layoutParams = this
            }

            bottomSheet.apply {
                clipToOutline = true
                // The outline reaches past the bottom edge, so clipping rounds only the top
                // corners.
                outlineProvider = RoundedOutlineProvider(
                    resources.getDimension(R.dimen.size_16).toInt()
                )
            }

            sheet.behavior.apply {
                // The peek height is the whole screen height, so any peek shows the full sheet.
                setPeekHeight(Resources.getSystem().displayMetrics.heightPixels, true)
                skipCollapsed = true
                state = 3
            }
        }
    }
}
