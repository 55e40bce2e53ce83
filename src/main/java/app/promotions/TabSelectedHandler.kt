/*
 * Turns the view pager to the page at the selected tab's index, so tab position and pager page
 * match one to one.
 */
package app.promotions

import com.google.android.material.tabs.TabLayout
import ru.telrazo.app.databinding.FragmentPromotionsAndNewsMainBinding

class TabSelectedHandler(
    private val binding: FragmentPromotionsAndNewsMainBinding
) : (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        binding.vpPromotionsAndNews.currentItem = tab.position
    }
}
