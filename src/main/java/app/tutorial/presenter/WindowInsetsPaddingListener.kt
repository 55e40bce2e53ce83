/*
 * Applies the given insets as padding on the top and on the bottom of the view.
 */
package app.tutorial.presenter

import android.view.View
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import androidx.core.graphics.Insets

internal val WindowInsetsPaddingListener: (View, Insets) -> Unit = { view, insets ->
    view.applyBottomInset(insets, InsetsTarget.PADDING)
    view.applyTopInset(insets, InsetsTarget.PADDING)
}
