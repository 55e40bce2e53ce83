/*
 * Small View helpers: dp-to-pixel conversion, visibility toggles, 300 ms property animators, and
 * padding and tint setters.
 */
package app.ui.views

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui3.getColorCompat

/**
 * For example, 8 dp on a screen of density 2.0 gives 16f pixels.
 */
fun View.dpToPx(value: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics
)

fun View.show() {
    // show and hide write visibility only when it differs from the target.
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.hide() {
    if (visibility != View.GONE) visibility = View.GONE
}

/**
 * Each animator starts from the current value and is returned unstarted, so the caller must call
 * start().
 */
fun TextView.animateAlpha(value: Float) =
        ObjectAnimator.ofFloat(this, View.ALPHA, alpha, value).apply {
            duration = 300
        }

fun AppCompatImageView.animateRotation(value: Float) =
        ObjectAnimator.ofFloat(this, View.ROTATION, rotation, value).apply {
            duration = 300
        }

/**
 * Animates View.Y, so the target is an absolute y position rather than a translation offset.
 */
fun AppCompatImageView.animateTranslationY(value: Float) =
        ObjectAnimator.ofFloat(this, View.Y, y, value).apply {
            duration = 300
        }

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setBackgroundTint(color: Int) {
    // The id is resolved as a color before becoming the tint color.
    backgroundTintList = ColorStateList.valueOf(context.getColorCompat(color))
}

fun ConstraintLayout.setBottomPadding(bottom: Int) {
    setPadding(paddingStart, paddingTop, paddingEnd, bottom)
}
