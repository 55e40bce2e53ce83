/*
 * Draws a bar split into segmentCount slanted parallelogram segments, lays a slanted band over the
 * first activeIndex of them, and centres an optional label in each segment. Geometry, colours,
 * durations and the per-segment text sizes and colours all live in one ProgressSectorStyle read
 * from attributes. onSizeChanged, onDraw, touch handling and the progress setters all read and
 * write that object in place. setProgress clamps the index, then either applies the band edge and
 * label styles at once or animates them through an AnimatorSet whose update listeners receive this
 * view. Taps pick the segment under the finger, but they change progress only once blockProgress
 * is turned off.
 */
package ru.telrazo.core_ui.view.progress.sector

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui.animation.TargetAnimatorListener
import app.serialization.CallbackAdapter
import ru.telrazo.app.R
import sector.ProgressSectorStyle
import sector.SectorFloatAnimListener
import sector.SectorIntAnimListener

class ProgressSector(context: Context, set: AttributeSet?) : View(context, set, R.attr.progressSectorStyle) {
    /**
     * Shared mutable state. currentWidth, activeIndex, floatValues, intValues and currentHeight
     * are written by the setters and read by onDraw; currentHeight holds the x coordinate of the
     * band's right bottom corner.
     */
    private val sectorStyle: ProgressSectorStyle
    private val bounds: RectF = RectF()
    private val textBounds = Rect()
    private val sectorPath = Path()
    /**
     * Its computeDistance turns a height into the horizontal shift between a segment's bottom and
     * top corners; every slant in drawing and hit testing comes from it.
     */
    private val slantHelper: CallbackAdapter


    //ПОЛЕ, КОТОРОЕ БЛОКИРУЕТ ТАПЫ
    private var blockProgress = true
    private var onProgressChangedListener: OnProgressChangedListener? = null

    init {
        val attrs = context.obtainStyledAttributes(set, ru.telrazo.app.R.styleable.ProgressSector, R.attr.progressSectorStyle, R.style.ProgressSectorStyle)
        sectorStyle = ProgressSectorStyle(
            attrs.getDimension(2, 0f),
            attrs.getDimension(11, 0f),
            attrs.getColor(12, DEFAULT_COLOR),
            attrs.getColor(10, DEFAULT_COLOR),
            attrs.getColor(7, DEFAULT_COLOR),
            attrs.getColor(5, DEFAULT_COLOR),
            attrs.getInt(15, 0),
            attrs.getInt(3, 0),
            attrs.getDimension(9, 0f),
            attrs.getInt(0, 0),
            attrs.getInt(4, 0).toLong(),
            attrs.getDimension(14, 0f),
            attrs.getDimension(16, 0f),
            attrs.getColor(8, DEFAULT_COLOR),
            attrs.getColor(6, DEFAULT_COLOR),
            attrs.getColor(13, DEFAULT_COLOR),
            attrs.getInt(18, 0).toLong(),
            attrs.getInt(17, 0).toLong(),
            attrs.getBoolean(1, false)
        )
        // Built from the style just read, so its distances follow the same attribute values.
        slantHelper = CallbackAdapter(sectorStyle)
        attrs.recycle()
    }

    /**
     * Returns true whatever the superclass result was.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Consuming DOWN is needed for the matching UP to reach this view.
            MotionEvent.ACTION_DOWN -> {
                return true
            }

            MotionEvent.ACTION_UP -> {
                var itemStart = bounds.left
                val distanceToBottom = (bounds.bottom - event.y)
                // Shifting x left by the slant at the touch height maps the point onto the bottom
                // edge, where segments start at bounds.left and repeat every currentWidth +
                // outerRadius. Example: with left 0, currentWidth 62.5 and outerRadius 10, a
                // shifted x of 80 misses segment 0 (0..62.5) and falls in segment 1 (72.5..135),
                // giving progress 2. Taps that fall in a gap match no segment.
                val start = event.x - slantHelper.computeDistance(distanceToBottom)
                for (i in 0 until sectorStyle.segmentCount) {
                    if (itemStart <= start && itemStart + sectorStyle.currentWidth >= start) {
                        // While blocked, which is the default, the tap still counts as a click but
                        // progress is untouched. Unblocked, the call passes notify false, which
                        // does notify the listener.
                        if (!blockProgress) {
                            setProgress(i + 1, false)
                        }
                        break
                    }
                    itemStart += sectorStyle.currentWidth + sectorStyle.outerRadius
                }
                super.performClick()
            }

            else -> return super.onTouchEvent(event)
        }
        return true
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        // With an AT_MOST or UNSPECIFIED height, the view asks for innerRadius plus the vertical
        // padding.
        val height = if (modeHeight == MeasureSpec.AT_MOST || modeHeight == MeasureSpec.UNSPECIFIED) {
            (paddingTop + sectorStyle.innerRadius + paddingBottom).toInt()
        } else {
            heightMeasureSpec
        }

        setMeasuredDimension(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.AT_MOST), height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        with(bounds) {
            set(paddingStart.toFloat(), paddingTop.toFloat(), width - paddingEnd.toFloat(), height - paddingBottom.toFloat())
            sectorStyle.apply {
                // The free width left after the gaps and one slant is split evenly. Example: width
                // 300, outerRadius 10, 4 segments and slant 20 give (300 − 30 − 20) / 4 = 62.5.
                currentWidth = (width() - outerRadius * (segmentCount - 1) - slantHelper.computeDistance(height())) / segmentCount
                // Both gradients run vertically across the bounds height and mirror beyond it,
                // taking their colours from the style fields named here.
                fillPaint.shader = LinearGradient(0F, 0F, 0F, height(), startColor, strokeWidth, Shader.TileMode.MIRROR)
                strokePaint.shader = LinearGradient(0F, 0F, 0F, height(), gapWidth, padding, Shader.TileMode.MIRROR)
                // When progress is set, the band edge is recomputed for the new segment width
                // without animation. The formula left + width·n + gap·(n − 1) lands on segment n's
                // right bottom corner; for example, 0 + 62.5·2 + 10 = 135.
                if (activeIndex != 0) {
                    currentHeight = left + (currentWidth * activeIndex) + ((activeIndex - 1) * outerRadius)
                }
            }
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var itemStart = bounds.left

        val slantDistance = slantHelper.computeDistance(bounds.height())
        sectorStyle.apply {
            // Each segment's bottom-left corner is at itemStart, its top edge is shifted right by
            // the slant, and it is currentWidth wide.
            for (i in 0 until segmentCount) {
                sectorPath.reset()
                sectorPath.moveTo(itemStart, bounds.bottom)
                sectorPath.lineTo(itemStart + slantDistance, bounds.top)
                sectorPath.lineTo(itemStart + slantDistance + currentWidth, bounds.top)
                sectorPath.lineTo(itemStart + currentWidth, bounds.bottom)
                sectorPath.close()
                canvas.drawPath(sectorPath, fillPaint)
                itemStart += currentWidth + outerRadius
            }

            // A currentHeight of 0 means no band, so only the segments are drawn.
            if (currentHeight == 0F) {
                if (visible) {
                    visible = false
                }
            } else {
                val slant = slantHelper.computeDistance(bounds.height())
                sectorPath.reset()
                sectorPath.moveTo(bounds.left, bounds.bottom)
                sectorPath.lineTo(bounds.left + slant, bounds.top)
                // The band spans from bounds.left to currentHeight along the bottom, with the same
                // slant as the segments.
                sectorPath.lineTo(slant + currentHeight, bounds.top)
                sectorPath.lineTo(currentHeight, bounds.bottom)
                sectorPath.close()
                canvas.drawPath(sectorPath, strokePaint)
                // When visible is set, the band just drawn is discarded: activeIndex and
                // currentHeight are zeroed, and the saved index is reapplied through setProgress.
                // That recomputes the band and label styles from the current sizes and invalidates
                // again.
                if (visible) {
                    visible = false
                    val index = activeIndex
                    activeIndex = 0
                    currentHeight = 0F
                    setProgress(index, false)
                }
            }
        }

        if (sectorStyle.labels.isNotEmpty()) {
            val height = bounds.height()
            // The start is the centre of the first segment at mid-height, half the slant plus half
            // the width from bounds.left; x then steps by one segment pitch per label.
            var x = (bounds.left + (slantHelper.computeDistance(height) + sectorStyle.currentWidth) / DEFAULT_PROGRESS_DIVIDED).toFloat()
            val y = bounds.centerY()

            for (i in 0 until sectorStyle.segmentCount) {
                // Labels are indexed up to segmentCount, so a non-empty list needs at least that
                // many entries.
                val s = sectorStyle.labels[i]
                if (s.isNotBlank()) {
                    with(sectorStyle.textPaint) {
                        // Each label takes its own size and colour from floatValues and intValues,
                        // which setProgress sets or animates.
                        textSize = sectorStyle.floatValues[i]
                        color = sectorStyle.intValues[i]
                        getTextBounds(s, 0, s.length, textBounds)
                        val textHeight = textBounds.height()
                        val widths = FloatArray(s.length)
                        getTextWidths(s, widths)
                        var summ = 0F
                        widths.forEach {
                            summ += it
                        }
                        // The summed glyph widths give the text width, so subtracting half of it
                        // centres the label on x; adding half the text height centres it
                        // vertically on the bounds.
                        canvas.drawText(s, x - summ / DEFAULT_PROGRESS_DIVIDED, y + textHeight / DEFAULT_PROGRESS_DIVIDED, this)
                    }
                }
                x += sectorStyle.currentWidth + sectorStyle.outerRadius
            }
        }
    }


    /**
     *@param index - позиция, до которой выделяем сектора
     *@param notify - при false слушатель получает новое значение
     */
    fun setProgress(index: Int, notify: Boolean) {
        // Negative indexes throw, and indexes above segmentCount are clamped, so 7 with 4 segments
        // becomes 4.
        if (index < 0) {
            throw IllegalArgumentException("Value $index can`t be set to progress")
        }
        with(sectorStyle) {
            activeIndex = when (segmentCount < index) {
                true -> segmentCount
                else -> index
            }
            if (animated) {
                setProgressWithAnimation(activeIndex)
            } else {
                setProgressWithoutAnimation(activeIndex)
            }
        }
        // The listener runs only when notify is false, and it receives the clamped index.
        if (!notify) {
            onProgressChangedListener?.onProgressChanged(sectorStyle.activeIndex)
        }
    }


    fun getMaxProgress(): Int {
        return sectorStyle.segmentCount
    }

    fun getProgress(): Int {
        return sectorStyle.activeIndex
    }

    fun setSectorCount(sectorCount: Int) {
        val allWidth = bounds.width()
        with(sectorStyle) {
            // The per-segment arrays are rebuilt at the new size and reset to the base size and
            // colour, so every segment index stays valid for onDraw and the setters.
            floatValues = Array(sectorCount) { textSize }
            intValues = Array(sectorCount) { textColor }
            segmentCount = sectorCount
            // Uses the same width formula as onSizeChanged with the current bounds.
            currentWidth = (allWidth - outerRadius * (sectorCount - 1) - slantHelper.computeDistance(bounds.height())) / sectorCount.toFloat()
        }
        // Reapplying the current index clamps it to the new count; the first call notifies the
        // listener and the second does not. Example: going from 5 to 3 segments with progress 4
        // leaves progress 3.
        setProgress(sectorStyle.activeIndex, false)
        setProgress(sectorStyle.activeIndex, true)
    }


    fun setTexts(array: List<String>) {
        sectorStyle.labels = array
        invalidate()
    }

    fun setOnProgressChangedListener(onProgressChangedListener: OnProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener
    }

    fun setBlockProgress(blockProgress: Boolean) {
        this.blockProgress = blockProgress
    }

    fun getBlockProgress(): Boolean {
        return this.blockProgress
    }

    private fun setProgressWithoutAnimation(activeIndex: Int) {
        // Index 0 gives 0, which onDraw treats as no band.
        val nextLeft = if (activeIndex == 0) 0F else bounds.left + (activeIndex * sectorStyle.currentWidth) + ((activeIndex - 1) * sectorStyle.outerRadius)
        sectorStyle.currentHeight = nextLeft
        // The active segment's label size becomes labelOffset; every other label gets textSize.
        for (j in 0 until sectorStyle.segmentCount) {
            if (j + 1 == activeIndex) {
                sectorStyle.floatValues[j] = sectorStyle.labelOffset
            } else {
                sectorStyle.floatValues[j] = sectorStyle.textSize
            }
        }
        // Segments before the active one take labelPadding as their label colour, the active one
        // takes iconSize, and later ones take textColor.
        for (i in 0 until sectorStyle.segmentCount) {
            if (i + 1 < activeIndex) {
                sectorStyle.intValues[i] = sectorStyle.labelPadding
            } else if (i + 1 == activeIndex) {
                sectorStyle.intValues[i] = sectorStyle.iconSize
            } else {
                sectorStyle.intValues[i] = sectorStyle.textColor
            }
        }
        invalidate()
    }

    private fun setProgressWithAnimation(activeIndex: Int) {
        // In this path, index 0 targets bounds.left.
        val nextLeft = if (activeIndex == 0) bounds.left else bounds.left + (activeIndex * sectorStyle.currentWidth) + ((activeIndex - 1) * sectorStyle.outerRadius)
        val animatorSet = AnimatorSet()

        // The band edge animates from its current value, so a new call continues from wherever the
        // last animation stopped.
        val heightAnim = ValueAnimator.ofFloat(sectorStyle.currentHeight, nextLeft)
        heightAnim.duration = sectorStyle.animDuration.toLong()
        heightAnim.addUpdateListener(TargetAnimatorListener(2, this))
        // Animators added with play() and no with or after chaining all start together when the
        // set starts, each running for its own duration.
        animatorSet.play(heightAnim)

        for (j in 0 until sectorStyle.segmentCount) {
            val targetValue = if (j + 1 == activeIndex) {
                sectorStyle.labelOffset
            } else {
                sectorStyle.textSize
            }
            // Only labels whose size differs from the target get an animator, so unchanged
            // segments are left alone.
            if (sectorStyle.floatValues[j] != targetValue) {
                val textAnim = ValueAnimator.ofFloat(sectorStyle.floatValues[j], targetValue)
                textAnim.duration = sectorStyle.startTime.toLong()
                textAnim.addUpdateListener(SectorFloatAnimListener(this, j))
                animatorSet.play(textAnim)
            }
        }
        for (i in 0 until sectorStyle.segmentCount) {
            val targetValue = if (i + 1 < activeIndex) {
                sectorStyle.labelPadding
            } else if (i + 1 == activeIndex) {
                sectorStyle.iconSize
            } else {
                sectorStyle.textColor
            }
            if (sectorStyle.intValues[i] != targetValue) {
                // ArgbEvaluator blends the two values channel by channel as ARGB colours, not as
                // plain integers.
                val intValuesAnim = ValueAnimator.ofObject(ArgbEvaluator(), sectorStyle.intValues[i], targetValue)
                intValuesAnim.duration = sectorStyle.endTime.toLong()

                intValuesAnim.addUpdateListener(SectorIntAnimListener(this, i))

                animatorSet.play(intValuesAnim)
            }
        }
        animatorSet.start()
    }

    interface OnProgressChangedListener {
        fun onProgressChanged(index: Int)
    }

    companion object {
        const val DEFAULT_PROGRESS = 0
        private const val DEFAULT_COLOR = Color.TRANSPARENT
        /**
         * Used to halve widths and heights when centring labels.
         */
        private const val DEFAULT_PROGRESS_DIVIDED = 2
    }

    /** The style values the sector animations move. */
    val params: sector.ProgressSectorStyle get() = sectorStyle
    /**
     * Returns the same style object as params.
     */
    val style: ProgressSectorStyle get() = sectorStyle
}
