/*
 * Sets per-item offsets along the axis a LinearLayoutManager scrolls, reading only the adapter
 * position and item count.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Puts edgeSpacing before the first item, lastSpacing after the last one and spacing after every other item.
class SpacingItemDecoration(
    private val edgeSpacing: Int,
    private val lastSpacing: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Any layout manager that is not a LinearLayoutManager makes this cast throw.
        val orientation = (parent.layoutManager as LinearLayoutManager).orientation
        // With no adapter attached, outRect is left untouched.
        parent.adapter?.let { adapter ->
            val pos = parent.getChildAdapterPosition(view)
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // With 3 items, position 0 gets edgeSpacing before it and spacing after it, and
                // position 2 gets lastSpacing after it. A single item gets both edgeSpacing and
                // lastSpacing.
                outRect.right = if (pos != adapter.itemCount - 1) spacing else lastSpacing
                outRect.left = if (pos != 0) 0 else edgeSpacing
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.bottom = if (pos != adapter.itemCount - 1) spacing else lastSpacing
                outRect.top = if (pos != 0) 0 else edgeSpacing
            }
        }
    }
}
