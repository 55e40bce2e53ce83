/*
 * Starts an app bar with a transparent ColorDrawable background and no elevation animator. As the
 * bar scrolls, it recolours that background from two color resources read from attributes. The
 * primary color applies once the bar has collapsed past its top margin and padding, and the
 * secondary color applies otherwise.
 */
package ru.telrazo.core_ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.view.marginTop
import com.google.android.material.appbar.AppBarLayout

class TransparentAppBarLayout(
    context: Context,
    attrs: AttributeSet?
) : AppBarLayout(context, attrs, 0) {

    private val primaryResId: Int
    private val secondaryResId: Int

    init {
        val attributeArray = context.obtainStyledAttributes(attrs, ru.telrazo.app.R.styleable.TransparentAppBarLayout)

        // A value of 0 means the attribute is absent and turns off the matching color branch.
        primaryResId = attributeArray.getResourceId(1, 0)
        secondaryResId = attributeArray.getResourceId(2, 0)
        attributeArray.getResourceId(0, DEFAULT_ATTR)
        attributeArray.recycle()

        // Remove the elevation state animator
        stateListAnimator = null
        background = ColorDrawable(Color.TRANSPARENT)

        addOnOffsetChangedListener(TransparentAppBarLayoutListener(this))
    }

    private class TransparentAppBarLayoutListener(
        private val appBarLayout: TransparentAppBarLayout
    ) : AppBarLayout.OnOffsetChangedListener {

        override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
            // Only a ColorDrawable background is recoloured in place, so a background of another
            // type set elsewhere is left as it is.
            if (appBarLayout.getBackground() is ColorDrawable) {
                // Example: height 200, margin 0 and padding 24 give a threshold of -176, so offset
                // -180 picks the primary color and -100 the secondary.
                if (verticalOffset <= -appBarLayout.height + appBarLayout.marginTop + appBarLayout.paddingTop && appBarLayout.primaryResId != 0) {
                    (appBarLayout.background as ColorDrawable).color =
                        appBarLayout.context.getColor(appBarLayout.primaryResId)
                } else if (appBarLayout.secondaryResId != 0) {
                    (appBarLayout.background as ColorDrawable).color =
                        appBarLayout.context.getColor(appBarLayout.secondaryResId)
                }
            }
        }
    }

    companion object {

        private const val DEFAULT_ATTR = 0
    }
}
