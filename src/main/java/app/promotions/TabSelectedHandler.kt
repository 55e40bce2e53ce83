package app.promotions

import com.google.android.material.tabs.TabLayout
import app.ui.binding.PromotionsMainBinding

class TabSelectedHandler(
    private val binding: PromotionsMainBinding
) : (TabLayout.Tab) -> Unit {
    /**
     * Moves the pager to the tapped tab's position.
     */
    override fun invoke(tab: TabLayout.Tab) {
        binding.viewPager.currentItem = tab.position
    }
}
