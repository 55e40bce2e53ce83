package app.tutorial.presenter

import android.view.View
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import h0.b_2

/**
 * Pads the view by both the top and bottom system insets.
 */
internal val WindowInsetsPaddingListener: (View, b_2) -> Unit = { view, insets ->
    view.applyBottomInset(insets, InsetsTarget.PADDING)
    view.applyTopInset(insets, InsetsTarget.PADDING)
}
