package app.ui3

import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Applies only the bottom inset, as padding or margin; other sides stay as they are.
 */
fun View.applyBottomInset(
    insets: Insets,
    type: InsetsTarget
) = when (type) {
    InsetsTarget.PADDING -> applyPadding(
        insets = insets,
        bottom = true,
        top = false
    )

    InsetsTarget.MARGIN -> applyMargins(
        insets = insets,
        bottom = true,
        top = false
    )
}
/**
 * Applies only the top inset, as padding or margin; other sides stay as they are.
 */
fun View.applyTopInset(
    insets: Insets,
    type: InsetsTarget
) = when (type) {
    InsetsTarget.PADDING -> applyPadding(
        insets = insets,
        bottom = false,
        top = true
    )

    InsetsTarget.MARGIN -> applyMargins(
        insets = insets,
        bottom = false,
        top = true
    )
}


/**
 * Requires MarginLayoutParams, otherwise throws ClassCastException. Reassigning layoutParams
 * triggers a relayout.
 */
fun View.applyMargins(
    insets: Insets,
    bottom: Boolean = false,
    top: Boolean = false
) = (layoutParams as ViewGroup.MarginLayoutParams).apply {
    if (bottom) bottomMargin = insets.bottom
    if (top) topMargin = insets.top
}.let { layoutParams = it }

/**
 * Replaces the chosen side's padding with the inset instead of adding to it; left and right are
 * kept.
 */
fun View.applyPadding(
    insets: Insets,
    bottom: Boolean = false,
    top: Boolean = false
) = setPadding(
    paddingLeft,
    if (top) insets.top else paddingTop,
    paddingRight,
    if (bottom) insets.bottom else paddingBottom
)

/**
 * Calls listener with the view and its system bar insets each time insets are dispatched; the
 * insets are passed on to child views unchanged.
 */
fun View.setInsetsListener(
    listener: (View, Insets) -> Unit,
) = ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
    listener(v, insets.getInsets(WindowInsetsCompat.Type.systemBars()))
    insets
}

/**
 * Calls block with the system bar insets each time insets are dispatched to this view; the
 * insets are passed on to the children unchanged.
 */
fun View.windowInsetsListener(
    block: View.(Insets) -> Unit,
) = ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
    v.block(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
    insets
}
