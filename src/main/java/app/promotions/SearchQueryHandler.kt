/*
 * Runs one query against both lists, promotions first and then news, with the same text.
 */
package app.promotions

import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class SearchQueryHandler(
    private val fragment: PromotionsAndNewsMainFragment
) : (String) -> Unit {
    override fun invoke(searchText: String) {
        val presenter = fragment.presenter
        presenter.searchPromos(searchText)
        presenter.searchNews(searchText)
    }
}
