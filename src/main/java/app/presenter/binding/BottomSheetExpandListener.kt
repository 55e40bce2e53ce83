/*
 * Forces a bottom sheet dialog fully open as soon as it is shown, by finding the sheet's container
 * view and setting its behavior state to expanded.
 */
package app.presenter.binding

object BottomSheetExpandListener : android.content.DialogInterface.OnShowListener {
    override fun onShow(dialog: android.content.DialogInterface?) {
        // The cast and the non-null assertion make this throw for any dialog that is not a
        // BottomSheetDialog holding that container.
        val layout = (dialog as com.google.android.material.bottomsheet.BottomSheetDialog).findViewById<android.widget.FrameLayout>(
            ru.telrazo.app.R.id.design_bottom_sheet
        )!!
        val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(layout)
        behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
    }
}
