package app.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(
    val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Final so subclasses drive paging only through isLoading, isLastPage and loadMore.
     */
    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = layoutManager

        val visibleItemCount = lm.childCount
        val totalItemCount = lm.itemCount
        val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()

        // Checking both flags first stops a second loadMore while one is in flight or after the
        // end.
        if (!isLastPage() && !isLoading()) {
            // Fires once the last item is visible: e.g. 5 visible from position 15 reaches 20 of
            // 20. Negative position means nothing is visible; lists under 4 items never page.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                loadMore()
            }
        }
    }

    /**
     * Returns true while more items are being loaded.
     */
    abstract fun isLoading(): Boolean

    /**
     * Returns true if there are no more pages to load.
     */
    abstract fun isLastPage(): Boolean

    /**
     * Called when the end of the list is reached and more items should be loaded.
     */
    abstract fun loadMore()
}
