/*
 * Supplies a new anti-aliased fill Paint on each invoke, with corners rounded by a
 * CornerPathEffect.
 */
package app.ui.animation

import android.content.res.Resources
import android.graphics.CornerPathEffect
import android.graphics.Paint
import kotlin.jvm.functions.Function0

object CornerPaintFactory : Function0<Paint> {
    private const val CORNER_RADIUS = 8f

    override fun invoke(): Paint =
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // The radius is 8 dp scaled by system density, so 16 px at density 2.
            pathEffect = CornerPathEffect(CORNER_RADIUS*Resources.getSystem().displayMetrics.density)
        }
}
