/*
 * Sends a pre-order for the constructed float value to the fragment's presenter on each accepted
 * tap.
 */
package app.directions

import android.view.View
import ru.telrazo.app.main.fragments.MainFragment

class FloatValueClickListener(
    private val fragment: MainFragment,
    private val value: Float
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    // Ignores repeated clicks within 750 ms
    override fun onClick(view: View) {
        // The timestamp is per instance, not shared across buttons.
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            fragment.presenter.createPreOrder(value)
        }
    }
}
