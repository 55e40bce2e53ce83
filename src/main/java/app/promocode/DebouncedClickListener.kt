/*
 * Passes a tap to the fragment's back-press handling and drops any tap that comes within 750 ms of
 * the last accepted one, so a quick double tap triggers it once.
 */
package app.promocode

import android.view.View
import ru.telrazo.app.promocode.PromoCodeFragment

class DebouncedClickListener(
    val fragment: PromoCodeFragment,
) : View.OnClickListener {
    var lastClickTime = 0L

    override fun onClick(
        view: View
    ) {
        // clicks repeated within 750 ms are ignored
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()

            fragment.handleBackPress()
        }
    }
}
