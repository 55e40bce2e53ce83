/*
 * Draws a row of horizontal ProgressBars, one per page. Pages before the current one are full,
 * later pages are empty, and the current page fills from 0 to 100 over the configured duration.
 * Colours, spacing, bar height, page count and duration are read once from XML attributes, with
 * resource defaults, and the bars are built in the constructor. setCurrentPage drives the rest: it
 * retints every bar, sets each fill, and starts one shared ObjectAnimator on the current bar. When
 * that animation ends, nextPageListener is asked to go to the next page.
 */
package ru.telrazo.core_ui.view.progress.page

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.ui3.addListener
import app.ui3.getColorCompat

/**
 * Простой кастомный прогресс.
 *
 * Ограничений нет:
 * - Количество шагов
 * - Длительность анимации
 * - Цвет трека и фона
 * - Высота барчика и отступ между ними
 */
class ProgressPageIndicatorView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    private val whiteIndicatorColor: Int
    private val whiteTrackColor: Int
    private val blueIndicatorColor: Int
    private val blueTrackColor: Int
    private val spacing: Int
    private val barHeight: Int
    private val pageCount: Int
    private val animationDuration: Long
    /**
     * Holds the same views that are added as children, left to right, so list index i is page i +
     * 1.
     */
    private val bars = mutableListOf<ProgressBar>()
    /**
     * Remembers the flag last passed to setCurrentPage. It is false at construction, so the bars
     * start with the blue colours.
     */
    private var highlighted = false
    /**
     * The single running fill animation, replaced each time setCurrentPage starts a page.
     */
    var animator: ObjectAnimator? = null
    var nextPageListener: NextPageListener? = null

    init {
        val styledAttrs =
            context.obtainStyledAttributes(attr, ru.telrazo.app.R.styleable.ProgressPageIndicatorView, 0, 0)
        whiteIndicatorColor = styledAttrs.getColor(
            1,
            context.getColorCompat(ru.telrazo.app.R.color.page_indicator_progress_white_indicator)
        )
        whiteTrackColor = styledAttrs.getColor(
            2,
            context.getColorCompat(ru.telrazo.app.R.color.page_indicator_progress_white_track)
        )
        blueIndicatorColor = styledAttrs.getColor(
            6,
            context.getColorCompat(ru.telrazo.app.R.color.page_indicator_progress_blue_indicator)
        )
        blueTrackColor = styledAttrs.getColor(
            7,
            context.getColorCompat(ru.telrazo.app.R.color.page_indicator_progress_blue_track)
        )
        spacing = styledAttrs.getDimensionPixelSize(
            3,
            resources.getDimensionPixelSize(ru.telrazo.app.R.dimen.size_8)
        )
        barHeight = styledAttrs.getDimensionPixelSize(
            4,
            resources.getDimensionPixelSize(ru.telrazo.app.R.dimen.size_6)
        )
        // When the attributes are absent, the view has four pages and a 10000 ms fill.
        pageCount = styledAttrs.getInt(5, 4)
        animationDuration = styledAttrs.getInt(0, 10000).toLong()
        // Every value is read before recycle, because the TypedArray must not be used after it.
        styledAttrs.recycle()

        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        for (i in 0 until pageCount) {
            val progressBar =
                ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                    layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, barHeight).apply {
                        // Weight 1 on every bar splits the free row width evenly among them.
                        weight = 1f
                        // Only the gaps between bars get spacing, so the last bar ends flush; four
                        // pages give three gaps.
                        if (i < pageCount - 1) marginEnd = spacing
                    }
                    progressDrawable = ContextCompat.getDrawable(
                        context,
                        ru.telrazo.app.R.drawable.page_indicator_progress
                    )
                    setBackgroundResource(ru.telrazo.app.R.drawable.page_indicator_background)
                    applyTint(this, highlighted)
                }
            bars.add(progressBar)
            addView(progressBar)
        }
    }

    private fun setProgressBarAnimator(progressBar: ProgressBar) {
        // removeAllListeners must come before cancel, because cancel() fires onAnimationEnd, which
        // would otherwise call goToNextPage for the page being replaced.
        animator?.apply {
            removeAllListeners()
            cancel()
        }
        // Animates the bar's "progress" property through its setter, from 0 to 100, the
        // ProgressBar default maximum.
        val progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100).apply {
            duration = animationDuration
            addListener(
                onAnimationEnd = {
                    nextPageListener?.goToNextPage()
                }
            )
        }
        animator = progressAnimator
        progressAnimator.start()
    }

    /**
     * The white pair is used when highlighted, otherwise the blue pair. The indicator colour tints
     * the fill and the track colour tints the background drawable.
     */
    fun applyTint(progressBar: ProgressBar, highlighted: Boolean) {

        val indicatorColor = if (highlighted) {
            whiteIndicatorColor
        } else {
            blueIndicatorColor
        }
        val trackColor = if (highlighted) {
            whiteTrackColor
        } else {
            blueTrackColor
        }

        progressBar.progressTintList = ColorStateList.valueOf(indicatorColor)
        progressBar.backgroundTintList =
            ColorStateList.valueOf(trackColor)
    }

    /**
     * Example with pageCount 4 and pageNumber 3: bars 1 and 2 are set to 100, bars 3 and 4 to 0,
     * then bar 3 animates from 0 to 100. A number outside 1..pageCount returns early, leaving the
     * tints, fills and any running animation unchanged.
     */
    fun setCurrentPage(pageNumber: Int, highlighted: Boolean) {
        if (pageNumber < 1) return
        if (pageNumber > pageCount) return
        this.highlighted = highlighted
        bars.forEachIndexed { index, progressBar ->
            val barNumber = index + 1
            applyTint(progressBar, highlighted)
            if (barNumber < pageNumber) {
                progressBar.progress = 100
            } else {
                progressBar.progress = 0
            }
        }
        // The range checks above keep this index inside bars, since bars holds exactly pageCount
        // entries.
        bars.getOrNull(pageNumber - 1)?.let {
            setProgressBarAnimator(it)
        }
    }


    interface NextPageListener {
        fun goToNextPage()
    }

    /**
     * The public var nextPageListener already generates a JVM setter named setNextPageListener, so
     * this function needs a different JVM name; both assign the same field.
     */
    @JvmName("installNextPageListener")
    fun setNextPageListener(listener: NextPageListener?) {
        nextPageListener = listener
    }
}
