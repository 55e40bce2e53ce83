/*
 * Makes the dialog stretch to full screen each time it is shown.
 */
package app.ui3

import com.google.android.material.bottomsheet.BottomSheetDialog

fun BottomSheetDialog.setFullScreen() {
    setOnShowListener(FullScreenShowListener(this))
}
