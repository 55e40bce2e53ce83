package ru.telrazo.app.main.fragments

import android.view.View
import androidx.core.graphics.Insets
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset

/**
 * Pads the view's bottom by the inset so content clears the bottom system area.
 */
internal object InsetsPaddingListener : Function2<View, Insets, Unit> {
    override fun invoke(v: View, insets: Insets) {
        v.applyBottomInset(insets, InsetsTarget.PADDING)
    }
}
