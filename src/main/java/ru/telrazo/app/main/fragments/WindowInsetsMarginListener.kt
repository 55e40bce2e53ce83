/*
 * Inset listener that applies a view's bottom window inset as margin rather than padding, and
 * holds no state.
 */
package ru.telrazo.app.main.fragments

import android.view.View
import androidx.core.graphics.Insets
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset

object WindowInsetsMarginListener : Function2<View, Insets, Unit> {
    override fun invoke(view: View, insets: Insets) {
        view.applyBottomInset(insets, InsetsTarget.MARGIN)
    }
}
