/*
 * Passes each search text change, with both the old and the new text, straight to the presenter's
 * view state through updateSearchText.
 */
package app.promotions

import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class SearchTextChangedHandler(
    private val fragment: PromotionsAndNewsMainFragment
) : (String, String) -> Unit {
    override fun invoke(oldText: String, newText: String) {
        fragment.presenter.viewState.updateSearchText(
            oldText,
            newText
        )
    }
}
