/*
 * On a tab click, records the click with the tracker. If the selected item of that tab's pages has
 * a non-null year, it resets those pages to a whole-period filter and reruns the search with an
 * empty query. Position 0 uses the promo pages, and any other position uses the news pages. Clicks
 * within 750 ms of the last accepted one are ignored.
 */
package app.promotions

import android.view.View
import app.recycler.model.PeriodModel2
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class PromotionTabClickListener(val fragment: PromotionsAndNewsMainFragment) : View.OnClickListener {
    var lastClickTime: Long = 0
    override fun onClick(view: View) {
        // Ignore repeated clicks within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            val selectedTabPosition = fragment.binding.tlPromotionsAndNews.selectedTabPosition
            fragment.presenter.tracker.trackTabClick()
            val newFilter = PeriodModel2.WholePeriod(true)
            when (selectedTabPosition) {
                0 -> {
                    // If nothing is selected or its year is null, the click is only tracked and no
                    // search runs.
                    if (fragment.presenter.promoPages.findSelected()?.year != null) {
                        fragment.presenter.promoPages =
                            fragment.presenter.promoPages.copyWith(newFilter)
                        fragment.presenter.searchPromos("")
                    }
                }
                else -> {
                    if (fragment.presenter.newsPages.findSelected()?.year != null) {
                        fragment.presenter.newsPages =
                            fragment.presenter.newsPages.copyWith(newFilter)
                        fragment.presenter.searchNews("")
                    }
                }
            }
        }
    }
}
