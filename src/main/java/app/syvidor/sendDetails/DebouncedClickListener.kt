/*
 * Click listener that calls fragment.handleBackPress at most once per 750 ms.
 */
package app.syviDor.sendDetails

import android.view.View
import ru.telrazo.app.syviDor.senddetails.SyviDorSendDetailsFragment

class DebouncedClickListener(
    val fragment: SyviDorSendDetailsFragment
) : View.OnClickListener {
    var lastClickTime = 0L
    override fun onClick(v: View) {
        // Starting at 0 lets the first click through. For example, with an accepted click at
        // t=1000, a click at 1500 is dropped (500 ≤ 750) and a click at 1800 passes (800 > 750).
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            fragment.handleBackPress()
        }
    }
}
