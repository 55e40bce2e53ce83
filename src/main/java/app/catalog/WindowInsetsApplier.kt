package app.catalog

import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset

object WindowInsetsApplier : (View, WindowInsetsCompat) -> Unit {
    override fun invoke(view: View, insets: WindowInsetsCompat) {
        // Applies the bottom inset as padding rather than margin, so the background still reaches
        // the screen edge.
        view.applyBottomInset(insets, InsetsTarget.PADDING)
    }
}
