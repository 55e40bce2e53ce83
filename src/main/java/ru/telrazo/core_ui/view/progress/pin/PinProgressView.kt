/*
 * Builds a horizontal row of dotCount equal-sized views, each showing dotDrawable tinted with the
 * inactive colour, with dotSpacing between neighbours. The sizes, colours and count are read once
 * from XML attributes, falling back to resource dimensions or fixed colours. After construction
 * the view only stores a filled count and exposes its colours and dot views; nothing here
 * recolours the dots.
 */
package ru.telrazo.core_ui.view.progress.pin

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.telrazo.app.R

/**
 * Простой кастомный прогресс.
 *
 * Ограничений нет:
 * - Количество шагов
 * - Высота барчика и отступ между ними
 */
class PinProgressView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    private val dotDrawable: Int
    private val dotSpacing: Int
    private val dotCount: Int
    private val dotWidth: Int
    private val dotHeight: Int
    private val activeColor: Int
    private val inactiveColor: Int
    private val errorColor: Int
    /**
     * The child dot views, in left-to-right order.
     */
    private val dots = mutableListOf<View>()

    /**
     * Starts at 0 and changes only through filledCount; setting it does not touch the dots' tints.
     */
    private var selectedIndex = 0

    init {
        val styledAttrs =
            context.obtainStyledAttributes(attr, ru.telrazo.app.R.styleable.PinProgressView, 0, 0)

        // Without the attribute, dots fall back to a platform drawable.
        dotDrawable = styledAttrs.getResourceId(3, android.R.drawable.star_big_on)
        dotSpacing = styledAttrs.getDimensionPixelSize(
            0,
            resources.getDimensionPixelSize(ru.telrazo.app.R.dimen.size_8)
        )
        dotCount = styledAttrs.getInt(2, 4)
        dotWidth = styledAttrs.getDimensionPixelSize(
            8,
            resources.getDimensionPixelSize(ru.telrazo.app.R.dimen.size_80)
        )
        dotHeight = styledAttrs.getDimensionPixelSize(
            1,
            resources.getDimensionPixelSize(ru.telrazo.app.R.dimen.size_80)
        )
        activeColor = styledAttrs.getColor(4, Color.GREEN)
        inactiveColor = styledAttrs.getColor(5, Color.GRAY)
        errorColor = styledAttrs.getColor(6, Color.RED)
        styledAttrs.recycle()

        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(Color.TRANSPARENT)
        for (i in 0 until dotCount) {
            val dotView = View(context).apply {
                layoutParams = LayoutParams(dotWidth, dotHeight).apply {
                    // Spacing goes only between dots, so four dots get three gaps and the last dot
                    // ends flush.
                    if (i < dotCount - 1) marginEnd = dotSpacing
                }
                setBackgroundResource(dotDrawable)
                // Every dot starts with the inactive tint, whatever filledCount later holds.
                backgroundTintList = ColorStateList.valueOf(inactiveColor)
            }
            dots.add(dotView)
            addView(dotView)
        }
    }

    /** Dots filled so far (the PIN screen moves it as digits are typed or erased). */
    var filledCount: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }

    /**
     * These getters return values fixed in init; maxCount equals the number of dots built.
     */
    val maxCount: Int get() = dotCount
    val filledColor: Int get() = activeColor
    val emptyColor: Int get() = inactiveColor
    val errorTint: Int get() = errorColor
    /**
     * Returns the internal list itself, not a copy, so index i is the i-th child dot.
     */
    val dotViews: MutableList<View> get() = dots
}
