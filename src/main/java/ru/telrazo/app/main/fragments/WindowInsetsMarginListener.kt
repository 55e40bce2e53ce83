package ru.telrazo.app.main.fragments

import android.view.View
import compat.WindowInsetsCompat
import app.ui3.InsetsTarget
import insets.applyBottomInset

/**
 * Applies the bottom system inset to the view as margin rather than padding.
 */
object WindowInsetsMarginListener : Function2<View, WindowInsetsCompat, Unit> {
    override fun invoke(view: View, insets: WindowInsetsCompat) {
        view.applyBottomInset(insets, InsetsTarget.MARGIN)
    }
}
