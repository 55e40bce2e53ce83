/*
 * Sends clicks to the fragment's handleBackPress, passing only those that come more than 750 ms
 * after the last accepted one.
 */
package quamenex.list

import android.view.View

import ru.telrazo.app.quameNex.main.QuameNexMainFragment

class SortClickListener(private val fragment: QuameNexMainFragment) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // защита от повторных нажатий
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            // Dropped clicks leave this value unchanged.
            lastClickTime = System.currentTimeMillis()
            fragment.handleBackPress()
        }
    }
}
