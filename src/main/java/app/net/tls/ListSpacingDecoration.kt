/*
 * Spaces the items of a linear RecyclerView along its orientation. The first item gets
 * startSpacing before it, the last item gets endSpacing after it, and every other item gets
 * gapSpacing after it.
 */
package app.net.tls

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ListSpacingDecoration(
    val startSpacing: Int,
    val endSpacing: Int,
    val gapSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Requires a LinearLayoutManager or a subclass; any other manager makes this cast throw.
        val orientation = (parent.layoutManager as LinearLayoutManager).orientation
        // Without an adapter no offsets are set.
        val adapter = parent.adapter ?: return
        val start = startSpacing
        val end = endSpacing
        val gap = gapSpacing

        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                // With 3 items, start 16, gap 8 and end 24, the items get (left, right) of (16,
                // 8), (0, 8) and (0, 24). A single item is both first and last, so it gets start
                // and end.
                outRect.right = if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) end else gap
                outRect.left = if (parent.getChildAdapterPosition(view) == 0) start else 0
            }
            RecyclerView.VERTICAL -> {
                outRect.bottom = if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) end else gap
                outRect.top = if (parent.getChildAdapterPosition(view) == 0) start else 0
            }
        }
    }
}
