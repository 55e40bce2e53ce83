/*
 * Endless-scroll hook for a FAQ questions list. Each loadMore asks the presenter for the next page
 * of the fragment's faqId.
 */
package app.faq2

import androidx.recyclerview.widget.LinearLayoutManager
import app.core.EndlessScrollListener
import ru.telrazo.app.faqPage.fragments.FaqQuestionsFragment

class FaqQuestionsScrollListener(
    manager: LinearLayoutManager,
    private val fragment: FaqQuestionsFragment
) : EndlessScrollListener(manager) {

    override fun isLoading(): Boolean = false

    override fun isLastPage(): Boolean = fragment.isLoading

    override fun loadMore() {
        // loadNextPage is called on every request, with faqId converted by toInt().
        fragment.presenter.loadNextPage(fragment.faqId.toInt())
    }
}
