/*
 * On click, tells the fragment presenter's tracker to refresh, dropping clicks that arrive 750 ms
 * or less after the last accepted one.
 */
package app.promotions

import android.view.View
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class PromotionRefreshClickListener(
    val fragment: PromotionsAndNewsMainFragment
) : View.OnClickListener {
    /**
     * This starts at 0, so the first click always passes the 750 ms check.
     */
    var lastClickTime: Long = 0
    override fun onClick(v: View) {
        // Ignore repeated clicks within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            fragment.presenter.tracker.refresh()
        }
    }
}
