package ru.telrazo.app.addFunds.fragments

import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset

internal object InsetsListener : (View, WindowInsetsCompat) -> Unit {

    override fun invoke(
        p1: View,
        p2: WindowInsetsCompat
    ) {
        // Pads the content bottom by the window's bottom inset.
        p1.applyBottomInset(p2, InsetsTarget.PADDING)
    }
}
