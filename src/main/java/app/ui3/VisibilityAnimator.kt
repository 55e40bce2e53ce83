/*
 * Switches an image between VISIBLE and GONE, and animates the resulting layout change of the
 * given LinearLayout over 200 ms.
 */
package app.ui3

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

fun AppCompatImageView.setVisibleAnimated(
    visible: Boolean,
    rootLayout: LinearLayout
) {
    // Проверяем текущее состояние видимости
    if (isVisible == visible) return

    val transition = androidx.transition.AutoTransition().apply { duration = 200 }
    // This must run before the visibility change so the starting layout is captured. INVISIBLE
    // counts as not visible above.
    androidx.transition.TransitionManager.beginDelayedTransition(rootLayout, transition)

    // Применяем изменение видимости
    visibility = if (visible) View.VISIBLE else View.GONE
}
