/*
 * Draws the theme's list divider in the gap under each row of a vertical list. The init block
 * reads the drawable from android.R.attr.listDivider. getItemOffsets reserves the divider's
 * intrinsic height below every adapter position except the last. onDraw then paints the divider
 * into that gap across the parent's padded width.
 */
package app.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Null when the theme has no listDivider; both overrides dereference it with !!, so the theme
     * must supply one.
     */
    private val divider: Drawable?
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter != null) {
            if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
                // The indexed set assigns left, top and right to 0 and bottom to the divider
                // height, so space is reserved only below the item.
                outRect[0, 0, 0] = divider!!.intrinsicHeight
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Stops before the last attached child, so 5 visible children get 4 dividers.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starts below the child's bottom margin, which matches the gap reserved in
            // getItemOffsets.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }

    companion object {
        private val ATTRS = intArrayOf(
            android.R.attr.listDivider
        )
    }

    init {
        val a = context.obtainStyledAttributes(ATTRS)
        divider = a.getDrawable(0)
        a.recycle()
    }
}
