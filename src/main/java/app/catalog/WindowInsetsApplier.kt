/*
 * Applies the bottom system inset to a view as padding, for use as an insets listener.
 */
package app.catalog

import android.view.View
import androidx.core.graphics.Insets
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset

object WindowInsetsApplier : (View, Insets) -> Unit {
    override fun invoke(view: View, insets: Insets) {
        view.applyBottomInset(insets, InsetsTarget.PADDING)
    }
}
