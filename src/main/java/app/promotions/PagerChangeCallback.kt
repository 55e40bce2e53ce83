/*
 * Keeps the tab strip following the view pager, and resets the period once the pager settles.
 * Selecting a pager page selects the tab at the same index. When a scroll goes idle while the
 * search-and-cancel group is visible, the current tab's list is switched to the whole period, and
 * the search field's text is kept.
 */
package app.promotions

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.recycler.model.PeriodModel2
import ru.telrazo.app.databinding.FragmentPromotionsAndNewsMainBinding
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class PagerChangeCallback(
    private val binding: FragmentPromotionsAndNewsMainBinding,
    private val fragment: PromotionsAndNewsMainFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // Acting only on SCROLL_STATE_IDLE runs the reset once per settled swipe, not on every
        // dragging or settling state change.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // The reset is skipped entirely while the search-and-cancel group is hidden.
            if (binding.vgSearchAndCancel.isVisible) {
                val presenter = fragment.presenter
                val selectedTab = binding.tlPromotionsAndNews.selectedTabPosition
                val searchText = binding.etSearch.text?.toString() ?: ""
                if (selectedTab == 0) {
                    presenter.selectPromoMonth(
                        item = PeriodModel2.WholePeriod(isSelected = true),
                        searchText = searchText
                    )
                } else {
                    presenter.selectNewsMonth(
                        item = PeriodModel2.WholePeriod(isSelected = true),
                        searchText = searchText
                    )
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // The true argument also moves the tab indicator to the selected tab.
        binding.tlPromotionsAndNews.selectTab(binding.tlPromotionsAndNews.getTabAt(position), true)
    }
}
