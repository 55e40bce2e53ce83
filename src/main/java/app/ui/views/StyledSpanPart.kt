/*
 * Text to find in a string, with an optional color and click handler.
 */
package app.ui.views

import androidx.annotation.ColorInt

data class StyledSpanPart(
        val text: String,
        @ColorInt val color: Int?,
        val onClick: (() -> Unit)?
)
