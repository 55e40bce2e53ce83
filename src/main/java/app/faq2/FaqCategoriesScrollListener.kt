/*
 * Endless-scroll hook for the FAQ categories list: when more items are wanted, it asks the
 * fragment's presenter for the next page.
 */
package app.faq2

import androidx.recyclerview.widget.LinearLayoutManager
import app.core.EndlessScrollListener
import ru.telrazo.app.faqPage.fragments.FaqCategoriesFragment

class FaqCategoriesScrollListener(
    manager: LinearLayoutManager,
    private val fragment: FaqCategoriesFragment
) : EndlessScrollListener(manager) {

    override fun isLoading(): Boolean = false

    override fun isLastPage(): Boolean = fragment.isLoading

    override fun loadMore() {
        // Nothing is requested once the fragment reports that there are no more pages.
        if (fragment.hasMorePages) {
            fragment.presenter.loadNextPage()
        }
    }
}
