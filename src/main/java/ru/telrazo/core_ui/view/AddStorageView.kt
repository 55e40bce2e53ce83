/*
 * Draws a horizontal stepper made of a slanted minus button on the left, a middle band showing the
 * selected package's name, and a slanted plus button on the right. A touch down over an edge
 * button marks it pressed. A release or a cancel then moves selectedIndex by one within the list
 * and reports the new item to the PackageListener. setProducts replaces the list and selects the
 * first item. The draw code shows each button in a disabled colour while it is pressed or when the
 * selection already sits at that end of the list.
 */
package ru.telrazo.core_ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.recycler.model.AppLogger
import app.ui3.getColorCompat
import app.ui3.DisplayUtils
import app.ui.views.dpToPx
import ru.telrazo.app.R

class AddStorageView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val minusPaint = Paint()
    private val disabledMinusPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val disabledPlusPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val plusPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var packageListener: PackageListener? = null

    private val buttonWidth: Float = dpToPx(70f)
    private val overlap = dpToPx(-5f)
    private val iconSize = dpToPx(16f)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var packages = listOf<PackageItem>()
    /**
     * This stays at 1 until setProducts gets a non-empty list and resets it to 0; until then, draw
     * only shows a name when the list has at least two items.
     */
    private var selectedIndex = 1
    private var plusPressed = false
    private var minusPressed = false

    data class PackageItem(val id: Int, val name: String?) {
        override fun toString() = "Package(id=$id, name=$name)"
    }

    init {
        // This dp-based radius is used only for disabledMinusPaint, where it replaces the 24-pixel
        // corner that initPaint gives every button paint.
        val cornerRadius = DisplayUtils.dpToPx(context, 8)
        initPaint(minusPaint, context.getColorCompat(R.color.blue500))
        initPaint(plusPaint, context.getColorCompat(R.color.gray100))
        initPaint(disabledMinusPaint, context.getColorCompat(R.color.blue100))
        initPaint(disabledPlusPaint, context.getColorCompat(R.color.blue100))
        disabledMinusPaint.pathEffect = CornerPathEffect(cornerRadius)
        iconPaint.color = context.getColorCompat(R.color.white)
        // Set in raw pixels, not dp.
        iconPaint.strokeWidth = 10f
        textPaint.color = context.getColorCompat(R.color.gray400)
        textPaint.textAlign = Paint.Align.CENTER
    }

    private fun initPaint(paint: Paint, color: Int) {
        paint.isAntiAlias = true
        paint.color = color
        paint.style = Paint.Style.FILL
        paint.pathEffect = CornerPathEffect(24f)
    }

    /**
     * The paths and gradients are rebuilt on every draw, using the current width and height.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        AppLogger.log(this, "draw width: ${width} ${height}")

        // Left (minus) button
        val minusPath = Path().apply {
            // This is a parallelogram: its top edge runs from 25px to buttonWidth and its bottom
            // edge from 0 to buttonWidth - 25. At density 2 (buttonWidth 140px) that means top
            // 25..140 and bottom 0..115.
            moveTo(buttonWidth, 0f)
            lineTo(25f, 0f)
            lineTo(0f, height.toFloat())
            lineTo(buttonWidth - 25f, height.toFloat())
            lineTo(buttonWidth, 0f)
            close()
        }
        minusPaint.shader = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            context.getColorCompat(R.color.blue400),
            context.getColorCompat(R.color.blue600),
            Shader.TileMode.MIRROR
        )
        // The minus button takes the enabled paint only when it is not pressed and the first item
        // is not already selected.
        canvas.drawPath(
            minusPath,
            if (!minusPressed && selectedIndex != 0) minusPaint else disabledMinusPaint
        )

        // Middle area between the buttons
        val middlePath = Path().apply {
            // The middle band's top edge runs from overlap + buttonWidth + 25 to width -
            // buttonWidth - overlap, and its bottom edge 25px further left at each end. At density
            // 2 with a width of 600px that is top 155..470 and bottom 130..445.
            moveTo((overlap + buttonWidth) + (overlap + buttonWidth), 0f)
            lineTo(overlap + buttonWidth + 25f, 0f)
            lineTo(overlap + buttonWidth, height.toFloat())
            lineTo(
                (overlap + buttonWidth) + (width - buttonWidth - overlap - buttonWidth - overlap) - 25f,
                height.toFloat()
            )
            lineTo((overlap + buttonWidth) + (width - buttonWidth - overlap - buttonWidth - overlap), 0f)
            close()
        }
        canvas.drawPath(middlePath, plusPaint)

        // Right (plus) button
        val plusPath = Path().apply {
            // The same shape as the minus button, placed against the right edge: top from width -
            // buttonWidth + 25 to width, bottom from width - buttonWidth to width - 25.
            moveTo(width - buttonWidth + buttonWidth, 0f)
            lineTo(width - buttonWidth + 25f, 0f)
            lineTo(width - buttonWidth, height.toFloat())
            lineTo(width - buttonWidth + buttonWidth - 25f, height.toFloat())
            lineTo(width - buttonWidth + buttonWidth, 0f)
            close()
        }
        minusPaint.shader = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            context.getColorCompat(R.color.blue200),
            context.getColorCompat(R.color.blue300),
            Shader.TileMode.MIRROR
        )
        canvas.drawPath(
            plusPath,
            if (plusPressed || selectedIndex == packages.size - 1) disabledPlusPaint else minusPaint
        )

        // The minus icon is a horizontal stroke iconSize long, centred in the left button at
        // mid-height.
        canvas.drawLine(
            buttonWidth / 2 - iconSize / 2,
            (height / 2).toFloat(),
            buttonWidth / 2 - iconSize / 2 + iconSize,
            (height / 2).toFloat(),
            iconPaint
        )

        canvas.drawLine(
            width - buttonWidth / 2 - iconSize / 2,
            (height / 2).toFloat(),
            width - buttonWidth / 2 - iconSize / 2 + iconSize,
            (height / 2).toFloat(),
            iconPaint
        )

        // Together with the horizontal stroke above, this vertical stroke forms the plus sign
        // centred in the right button.
        canvas.drawLine(
            width - buttonWidth / 2,
            height / 2 - iconSize / 2,
            width - buttonWidth / 2,
            height / 2 - iconSize / 2 + iconSize,
            iconPaint
        )

        // Skips the text when selectedIndex is out of range, for example with an empty list; a
        // null name is drawn as empty.
        if (packages.size > selectedIndex) {
            // Shifting the baseline by -(descent + ascent) / 2 centres the glyphs vertically on
            // height / 2.
            canvas.drawText(
                packages[selectedIndex].name ?: "",
                (width / 2).toFloat(),
                height / 2 - (textPaint.descent() + textPaint.ascent()) / 2f,
                textPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        AppLogger.log(this, "initSizes width: ${MeasureSpec.getSize(widthMeasureSpec)} ${MeasureSpec.getSize(heightMeasureSpec)}")
        // Text size and typeface are set on each measure pass, so they are in place before the
        // first draw.
        textPaint.textSize = dpToPx(18f)
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        AppLogger.log(this, "onTouchEvent fired")
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                // Hit zones are plain buttonWidth-wide strips at each edge that ignore the slant;
                // a touch in the middle presses nothing.
                if (x > 0 && x < buttonWidth) {
                    minusPressed = true
                    AppLogger.log(this, "isMinusPressed = true")
                } else if (x > width - buttonWidth && x < width) {
                    plusPressed = true
                    AppLogger.log(this, "isPlusPressed = true")
                }
                invalidate()
            }

            // super.performClick lets click listeners and accessibility see the tap after the step
            // has been applied.
            MotionEvent.ACTION_UP -> {
                onPressReleased()
                super.performClick()
            }

            MotionEvent.ACTION_CANCEL -> {
                onPressReleased()
            }

            else -> {
                AppLogger.log(this, "ACTION ${event?.action}")
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * With 3 items at index 2, minus moves to 1 and reports packages[1], while plus does nothing
     * because 2 < 2 is false. Both pressed flags are cleared whatever the outcome.
     */
    private fun onPressReleased() {
        if (plusPressed) {
            if (selectedIndex < packages.size - 1) {
                packageListener?.onPackageSelected(packages[++selectedIndex])
            }
        }
        if (minusPressed) {
            if (selectedIndex > 0 && selectedIndex <= packages.size) {
                packageListener?.onPackageSelected(packages[--selectedIndex])
            }
        }
        plusPressed = false
        minusPressed = false
        invalidate()
    }

    /**
     * The current item is reported straight away only when it is not the last one, so a list whose
     * last item is selected, or an empty list, gives no immediate callback.
     */
    fun setPacketChangedListener(listener: PackageListener) {
        packageListener = listener
        if (selectedIndex < packages.size - 1) {
            packageListener?.onPackageSelected(packages[selectedIndex])
        }
    }

    /**
     * An empty list leaves selectedIndex unchanged and notifies no one.
     */
    fun setProducts(packages: List<PackageItem>) {
        this.packages = packages
        if (packages.isNotEmpty()) {
            selectedIndex = 0
            packageListener?.onPackageSelected(packages[selectedIndex])
        }
        invalidate()
    }

    interface PackageListener {
        fun onPackageSelected(item: PackageItem)
    }
}
