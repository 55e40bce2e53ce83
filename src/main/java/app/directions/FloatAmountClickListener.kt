/*
 * Turns a tap into a presenter pre-order for the fixed amount, throttled per listener instance.
 */
package app.directions

import android.view.View
import ru.telrazo.app.main.fragments.MainFragment

class FloatAmountClickListener(
    private val fragment: MainFragment,
    private val amount: Float
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    // Ignores repeated clicks within 750 ms
    override fun onClick(view: View) {
        // lastClickTime starts at 0, so the first tap always passes.
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            fragment.presenter.createPreOrder(amount)
        }
    }
}
