/*
 * Handles a click on one month for whichever tab is selected. After the 750 ms click guard, it
 * builds the page state with that month selected and shows that state's months with a loader. Only
 * when the selected months differ from the old ones does it store the new state in the presenter
 * and rerun the search with the field's current text.
 */
package app.promotions

import android.view.View
import app.recycler.model.RecyclerMonthModel
import app.promotions.selectMonth
import app.promotions.selectedPeriod
import ru.telrazo.app.databinding.FragmentPromotionsAndNewsMainBinding
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class MonthClickListener(
    private val fragment: PromotionsAndNewsMainFragment,
    private val monthModel: RecyclerMonthModel
) : View.OnClickListener {

    /**
     * Each instance keeps its own timestamp, so the 750 ms guard applies per listener, not across
     * all month items.
     */
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // A rejected click does not move lastClickTime, so taps 300 ms apart are accepted at 0,
        // 900, 1800 ms and so on.
        if ((System.currentTimeMillis() - lastClickTime) > 750) {
            lastClickTime = System.currentTimeMillis()
        } else {
            return
        }
        val presenter = fragment.presenter
        val binding = fragment.binding as FragmentPromotionsAndNewsMainBinding
        val selectedTab = binding.tlPromotionsAndNews.selectedTabPosition
        // Null field text becomes an empty query.
        val searchText = binding.etSearch.text?.toString() ?: ""
        if (selectedTab == 0) {
            val pages = presenter.promoPages.selectMonth(monthModel)
            // startMonths is read from the presenter's state before that state is replaced, so the
            // check below compares the old selection with the new one.
            val startMonths = presenter.promoPages.selectedPeriod()?.months.orEmpty()
            val monthsFromResponse = pages.selectedPeriod()?.months.orEmpty()
            val months = monthsFromResponse
            presenter.viewState.showPromos(months,false, showLoader = true)
            // Lists compare by content, so if selectMonth yields the same selected months (for
            // example old [3] and new [3]), the months are redrawn but promoPages is kept and no
            // search is sent.
            if (startMonths != monthsFromResponse) {
                presenter.promoPages = pages
                presenter.searchPromos(searchText)
            }
        } else {
            val pages = presenter.newsPages.selectMonth(monthModel)
            val startMonths = presenter.newsPages.selectedPeriod()?.months.orEmpty()
            val monthsFromRequest = pages.selectedPeriod()?.months.orEmpty()
            val newMonths = monthsFromRequest
            // The news branch shows its months through the same showPromos call, with the same
            // flags as the promo branch.
            presenter.viewState.showPromos(newMonths, isDownloadAll = false, showLoader = true)
            if (startMonths != newMonths) {
                presenter.newsPages = pages
                presenter.searchNews(searchText)
            }
        }
    }
}
