/*
 * Forwards a click to the fragment's handleBackPress, dropping clicks within 750 ms of the last
 * accepted one.
 */
package app.promotions

import android.view.View
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class RefreshClickListener(
    private val fragment: PromotionsAndNewsMainFragment
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        if ((System.currentTimeMillis() - lastClickTime) > 750) {
            lastClickTime = System.currentTimeMillis()
        } else {
            return
        }
        fragment.handleBackPress()
    }
}
