package ru.telrazo.core_ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.NestedScrollingChild
import ru.telrazo.app.R

/**
 * A horizontal slider view, which allows users to drag the
 * thumb along a line to choose a value from 0 to 100.
 */
class RateSeekBar(context: Context, attrs: AttributeSet?) : View(
    context,
    attrs,
    R.attr.rateSeekBarStyle), NestedScrollingChild {
    /**
     * The area inside the padding in which the line
     * and the thumb are drawn.
     */
    private val trackBounds: Rect =
        Rect()
    /**
     * Brush responsible for drawing the slider's line.
     */
    private val trackPaint =
        Paint()
    /**
     * The slider's thumb [android.graphics.drawable.Drawable].
     * It must be defined in the view's attributes.
     */
    private lateinit var toggleDrawable: Drawable
    /**
     * The slider's thumb width, in pixels.
     * Can be overridden from defaults via XML.
     */
    var thumbWidth = 0f
    /**
     * The slider's thumb height, in pixels.
     * Can be overridden from defaults via XML.
     */
    private var thumbHeight = 0f
    /**
     * Check if the user is dragging this.
     */
    private var dragging: Boolean

    /**
     * The current progress of this.
     * Will be in the range of `0..100`.
     */
    var progress = 0

    /**
     * The callback that will be notified of the progress
     * when a touch ends.
     */
    private var progressListener: OnProgressChangedListener? = null
    /**
     * The callback that will be notified when the thumb state
     * has changed based on touch events.
     */
    private var touchListener: TouchStateListener? = null

    override fun isNestedScrollingEnabled(): Boolean {
        return !dragging
    }

    interface TouchStateListener {
        /**
         * Notification that the user has started a press on the slider's thumb.
         * The user can be dragging the slider after this or releasing it immediately.
         */
        fun onThumbPressed()
        /**
         * Notification that the user has stopped touching the slider
         * after pressing its thumb.
         */
        fun onThumbReleased()
    }

    /**
     * Interface definition for a callback to be invoked with the
     * current progress when a touch on the slider ends.
     */
    interface OnProgressChangedListener {
        /**
         * Notification of the current progress level.
         *
         * @param progress The current progress level in 0..100.
         */
        fun onProgressChanged(progress: Int)
    }

    /**
     * Set the callback for detecting when touch states associated
     * with the view's thumb changes.
     * @param onTouchListener the respective callback
     */
    fun setOnTouchListener(onTouchListener: TouchStateListener) {
        touchListener = onTouchListener
    }

    /**
     * Set the callback to be invoked with the [progress] when a touch ends.
     *
     * @param listener the callback to be invoked.
     */
    fun setOnProgressChangedListener(listener: OnProgressChangedListener) {
        progressListener = listener
    }

    init {
        // Indices follow ru.telrazo.app.R.styleable.RateSeekBar as used here: 0 track color, 1 stroke
        // width, 2 progress, 3 thumb drawable, 4 thumb height, 5 thumb width.
        val attributeArray = context.obtainStyledAttributes(attrs,
            ru.telrazo.app.R.styleable.RateSeekBar,
            R.attr.rateSeekBarStyle,
            R.style.RateSeekBarStyle)
        trackPaint.color = attributeArray.getColor(0,
                0)
        trackPaint.strokeWidth = attributeArray.getDimension(1,
                0f)
        trackPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.style = Paint.Style.STROKE

        // The thumb drawable is required. Without it construction throws, because drawing and
        // hit-testing use it unconditionally.
        toggleDrawable = if (attributeArray.hasValue(3)) {
            attributeArray.getDrawable(3)!!
        } else {
            throw IllegalArgumentException("Attribute not defined in set.")
        }
        thumbWidth = attributeArray.getDimension(5, 0f)
        thumbHeight =
            attributeArray.getDimension(4, 0f)
        progress = attributeArray.getInt(2, 0)
        attributeArray.recycle()
        isFocusableInTouchMode = true
        isFocusable = true
        isClickable = true
        // dragging has no initializer, so it must be assigned in this block.
        dragging = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = trackBounds.centerY().toFloat()
        // Draw the track
        // We calculate the clipped start and end to make it work better with fat strokes
        // Otherwise the fat strokes extend beyond the 'boundaries' of the content view
        // and look cut off
        var sideThumbClipAmount = trackPaint.strokeWidth / 2F
        // The inset is the larger of half the stroke and half the thumb. For example, a 4 px
        // stroke with a 24 px thumb gives 12, so the track runs from left+12 to right-12.
        if (sideThumbClipAmount < thumbWidth / 2F) {
            sideThumbClipAmount = thumbWidth / 2F
        }
        val clippedStart = trackBounds.left + sideThumbClipAmount
        val clippedEnd = trackBounds.right - sideThumbClipAmount
        canvas.drawLine(
            clippedStart, centerY, clippedEnd, centerY,
            trackPaint)
        val xPos = calculateThumbPosition(sideThumbClipAmount)
        val yPos = (centerY - thumbHeight / 2F).toInt()
        toggleDrawable.setBounds(
            xPos, yPos,
            thumbWidth.toInt() + xPos, thumbHeight.toInt() + yPos)
        toggleDrawable.draw(canvas)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width keeps the size part of the width spec in EXACTLY mode
        val width = MeasureSpec.makeMeasureSpec(
            widthMeasureSpec, MeasureSpec.EXACTLY)
        // Depending on the stroke / icon height, we apply default height to this.
        val lineWidth = if (trackPaint.strokeWidth > thumbHeight) {
            trackPaint.strokeWidth
        } else {
            thumbHeight
        }
        // Compute the total height required for this
        val height = paddingTop + lineWidth.toInt() + paddingBottom
        // For example, padding of 8 and 8 with a 24 px thumb over a 4 px stroke gives 40. The
        // height spec is not consulted.
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Determine the bounds area for sliding and drawing the thumb
        trackBounds[paddingStart, paddingTop, width - paddingEnd] =
            height - paddingBottom
    }

    /**
     * Map the progress to the thumb's left edge along the line
     * @return x coordinate of the thumb's left edge
     */
    private fun calculateThumbPosition(sideThumbClipAmount: Float): Int {
        // Pixels per progress unit. With left=0, right=224 and an inset of 12, that is
        // (224-24)/100 = 2, so progress 50 puts the thumb's left edge at 100 and its center at
        // 112, on the track's midpoint.
        val availableLineSpace =
            (trackBounds.right.toFloat() - trackBounds.left - sideThumbClipAmount * 2) / 100f
        return (trackBounds.left + availableLineSpace * progress).toInt()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Super runs first so click and pressed state still update; its return value is ignored.
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    var x = event.x
                    // We calculate the clipped start and end to make it work better with fat
                    // strokes.
                    // Otherwise, the fat strokes extend beyond the 'boundaries' of the
                    // content view and look cut off
                    var sideThumbClipAmount = trackPaint.strokeWidth / 2F
                    if (sideThumbClipAmount < thumbWidth / 2F) {
                        sideThumbClipAmount = thumbWidth / 2F
                    }
                    val clippedStart = trackBounds.left + sideThumbClipAmount
                    val clippedEnd = trackBounds.right - sideThumbClipAmount
                    val clippedSize = clippedEnd - clippedStart
                    if (x > clippedEnd) {
                        x = clippedEnd
                    } else if (x < clippedStart) {
                        x = clippedStart
                    }
                    // x is clamped to the track first, so progress stays within 0..100. For
                    // example, clippedStart 12 and a 200 px track map x=112 to 50.
                    progress = ((x - clippedStart) / (clippedSize / 100F)).toInt()
                    invalidate()
                }
                // Moves are consumed even when no drag is active.
                return true
            }
            MotionEvent.ACTION_DOWN -> {
                val y = event.y
                val x = event.x
                val bounds = toggleDrawable.bounds
                // A drag starts only when the press lands inside the thumb's last drawn bounds, so
                // tapping elsewhere on the track does not move it.
                dragging = x >= bounds.left && x <= bounds.right && y >= bounds.top &&
                        y <= bounds.bottom
                if (dragging) {
                    touchListener?.onThumbPressed()
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                super.performClick()
                if (dragging) {
                    touchListener?.onThumbReleased()
                }
                dragging = false
                // Progress is reported at the end of every gesture that reaches here, including a
                // cancel, whether or not the value changed.
                progressListener?.onProgressChanged(progress)
            }
            else -> return true
        }
        // Returning false for a press outside the thumb means the rest of that gesture is not
        // delivered to this view.
        return dragging
    }

    override fun performClick(): Boolean {
        super.performClick()
        // Always reports the click as handled.
        return true
    }
}
