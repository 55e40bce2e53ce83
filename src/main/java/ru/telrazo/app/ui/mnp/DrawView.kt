/*
 * Provides a freehand drawing surface. Touch strokes are painted into an offscreen bitmap the size
 * of the view, and onDraw only copies that bitmap to the screen. onSizeChanged must run before any
 * touch or draw, because it creates extraBitmap and extraCanvas and fills them with the background
 * color. Each gesture starts a fresh path on ACTION_DOWN and adds smoothed curves as the finger
 * moves past the touch slop. The path is painted onto the bitmap as it grows, so lines stay
 * visible after the path is cleared.
 */
package ru.telrazo.app.ui.mnp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.res.ResourcesCompat
import kotlin.math.abs
import ru.telrazo.app.R

class DrawView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val backgroundColor = ResourcesCompat
        .getColor(this.resources, R.color.white, null)

    /**
     * Assigned only in onSizeChanged. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var extraCanvas: Canvas
    private lateinit var extraBitmap: Bitmap
    private val mPaint: Paint

    /**
     * Platform touch slop in pixels: the smallest move that adds a segment.
     */
    private val touchTolerance = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Last point added to the path, which serves as the next curve's control point.
     */
    private var mX = 0f
    private var mY = 0f

    private var currentX = 0f
    private var currentY = 0f

    val path: Path = Path()

    init {
        val color = ResourcesCompat.getColor(this.resources, R.color.medium_blue, null)

        mPaint = Paint()
        mPaint.color = color
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = 12f
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(extraBitmap, 0f, 0f, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The old bitmap is recycled before it is replaced. A resize therefore wipes earlier
        // drawing, since the new bitmap starts as a plain fill.
        if (::extraBitmap.isInitialized) extraBitmap.recycle()
        extraBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        extraCanvas = Canvas(extraBitmap)
        extraCanvas.drawColor(backgroundColor)

        // Calculate a rectangular frame around the picture.
        val inset = 0
        val frame = Rect(inset, inset, w - inset, h - inset)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        currentX = event.x
        currentY = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(currentX, currentY)
                mX = currentX
                mY = currentY
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(currentX - mX)
                val dy = abs(currentY - mY)
                // Example with slop 8 and last point (100,100): a move to (105,103) is skipped,
                // while (110,100) adds a curve ending at the midpoint (105,100).
                if (dx >= touchTolerance || dy >= touchTolerance) {
                    path.quadTo(mX, mY, (currentX + mX) / 2, (currentY + mY) / 2)
                    mX = currentX
                    mY = currentY
                    // The whole path since ACTION_DOWN is repainted each time, over the pixels
                    // already drawn.
                    extraCanvas.drawPath(path, mPaint)
                }
                invalidate()
            }
            // Only the path is cleared; the painted strokes remain in the bitmap.
            MotionEvent.ACTION_UP -> path.reset()
        }

        // Consuming every event keeps MOVE and UP events arriving for the gesture.
        return true
    }
}
