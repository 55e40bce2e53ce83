/*
 * After each scroll, jumps a linear list back by the first visible position's remainder modulo
 * spanCount. spanCount starts at 0 and must be set to 2 or more before anything happens.
 */
package app.net.tls

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SnapToColumnScrollListener : RecyclerView.OnScrollListener() {

    var spanCount = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        if (spanCount < 2) return

        // The cast requires a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // With spanCount 3, first visible 4 (remainder 1) jumps to 1 and 0 jumps to 3. Positions
        // 2, 3 and 6 stay put, while 5 and 8 (remainder 2) jump to 2.
        if (firstVisibleItemPosition != 1 && firstVisibleItemPosition % spanCount == 1) {
            layoutManager.scrollToPosition(1)
        } else if (firstVisibleItemPosition == 1 || firstVisibleItemPosition <= spanCount ||
            firstVisibleItemPosition % spanCount <= 1) {
            // At the very start, jump to position spanCount keeping the current horizontal offset
            if (firstVisibleItemPosition == 0) {
                layoutManager.scrollToPositionWithOffset(
                    spanCount,
                    -recyclerView.computeHorizontalScrollOffset()
                )
            }
        } else {
            // Scroll to the remainder of the first visible position modulo spanCount
            val firstItemFullRowPosition = firstVisibleItemPosition % spanCount
            layoutManager.scrollToPosition(firstItemFullRowPosition)
        }
    }
}
