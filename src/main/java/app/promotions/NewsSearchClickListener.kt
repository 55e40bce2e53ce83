/*
 * Runs a news search with the search field's current text, or an empty string when that text is
 * null. Clicks within 750 ms of the last accepted one are ignored.
 */
package app.promotions

import android.view.View
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class NewsSearchClickListener(
    private val fragment: PromotionsAndNewsMainFragment
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        if ((System.currentTimeMillis() - lastClickTime) > 750) {
            lastClickTime = System.currentTimeMillis()
        } else {
            return
        }
        val presenter = fragment.presenter
        val searchText = fragment.binding.etSearch.text?.toString() ?: ""
        presenter.searchNews(searchText)
    }
}
