/*
 * Supplies a rounded-rectangle outline whose bottom edge lies radius pixels below the view, so
 * clipping rounds only the top corners.
 */
package app.ui3

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class RoundedOutlineProvider(
    private val radius: Int
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(
            0,
            0,
            view.width,
            view.height + radius,
            radius.toFloat()
        )
    }
}
