package app.ui3

import com.google.android.material.bottomsheet.b_2

/**
 * Call before the dialog is shown; replaces any show listener set earlier.
 */
fun b_2.setFullScreen() {
    setOnShowListener(FullScreenShowListener(this))
}
