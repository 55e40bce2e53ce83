/*
 * Applies a chosen period to whichever list the current tab shows, after the 750 ms click guard.
 * Tab 0 calls selectPromoMonth and any other tab calls selectNewsMonth. Each call gets the period
 * and the search field's current text, or an empty string when that text is null.
 */
package app.promotions

import android.view.View
import app.recycler.model.PeriodModel2
import ru.telrazo.app.databinding.FragmentPromotionsAndNewsMainBinding
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class YearClickListener(
    private val fragment: PromotionsAndNewsMainFragment,
    private val yearModel: PeriodModel2
) : View.OnClickListener {

    /**
     * Each instance keeps its own timestamp, so separate listener instances do not share the
     * guard.
     */
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // A rejected click leaves lastClickTime unchanged, so only a click more than 750 ms after
        // the last accepted one gets through.
        if ((System.currentTimeMillis() - lastClickTime) > 750) {
            lastClickTime = System.currentTimeMillis()
        } else {
            return
        }
        val presenter = fragment.presenter
        val binding = fragment.binding as FragmentPromotionsAndNewsMainBinding
        val selectedTab = binding.tlPromotionsAndNews.selectedTabPosition
        val searchText = binding.etSearch.text?.toString() ?: ""
        if (selectedTab == 0) {
            presenter.selectPromoMonth(
                item = yearModel,
                searchText = searchText
            )
        } else {
            presenter.selectNewsMonth(
                item = yearModel,
                searchText = searchText
            )
        }
    }
}
