/*
 * Applies the bottom window inset to a view as padding, in the (View, Insets) shape that
 * windowInsetsListener takes.
 */
package ru.telrazo.app.addFunds.fragments

import android.view.View
import androidx.core.graphics.Insets
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset

internal object InsetsListener : (View, Insets) -> Unit {

    override fun invoke(
        p1: View,
        p2: Insets
    ) {
        p1.applyBottomInset(p2, InsetsTarget.PADDING)
    }
}
