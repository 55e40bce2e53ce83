/*
 * Opens the details screen for one number item when its view is clicked. Clicks that come within
 * 750 ms of the last accepted one are dropped.
 */
package quamenex.list

import android.view.View
import app.navigation.navigateSafely
import app.numbers.BeautifulNumberRecyclerItem
import ru.telrazo.app.quameNex.main.QuameNexMainFragment

internal class PhoneNumberClickListener(private val fragment: QuameNexMainFragment, private val item: BeautifulNumberRecyclerItem) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // lastClickTime starts at 0, so the first click always passes.
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()

            fragment.navigateSafely(PhoneNumberDetailsScreen(
                item.msisdn, item.cost.toInt(), item.isPriceOnRequest))
        }
    }
}
