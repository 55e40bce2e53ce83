/*
 * Resets the promotions-and-news screen to the whole period with an empty search when clicked,
 * ignoring clicks within 750 ms of the last accepted one. The tab selected in the fragment's
 * binding decides whether the promo or the news selection is reset.
 */
package app.promotions

import android.view.View
import app.recycler.model.PeriodModel2
import ru.telrazo.app.databinding.FragmentPromotionsAndNewsMainBinding
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class ClearAllClickListener(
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
        val binding = fragment.binding as FragmentPromotionsAndNewsMainBinding
        val selectedTab = binding.tlPromotionsAndNews.selectedTabPosition
        // The view's search is reset first, and the selection below passes an empty query rather
        // than reading the search field.
        presenter.viewState.resetSearch()
        val wholePeriodItem = PeriodModel2.WholePeriod(isSelected = true)
        // Tab 0 goes to selectPromoMonth, and any other tab position goes to selectNewsMonth.
        if (selectedTab == 0) {
            presenter.selectPromoMonth(
                wholePeriodItem,
                ""
            )
        } else {
            presenter.selectNewsMonth(
                wholePeriodItem,
                ""
            )
        }
    }
}
