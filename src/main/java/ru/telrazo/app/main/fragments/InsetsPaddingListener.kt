/*
 * Applies the bottom inset it receives to a view as padding; HistoryFragment passes it to
 * setInsetsListener for its ViewPager.
 */
package ru.telrazo.app.main.fragments

import android.view.View
import androidx.core.graphics.Insets as b_2
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset

internal object InsetsPaddingListener : Function2<View, b_2, Unit> {
    override fun invoke(v: View, insets: b_2) {
        v.applyBottomInset(insets, InsetsTarget.PADDING)
    }
}
