package app.roaming.ui

import android.view.View

/**
 * Opens the country at a fixed position in the adapter's current items.
 */
class CountryClickListener(
    private val adapter: RoamingCountriesAdapter,
    private val position: Int,
) : View.OnClickListener {

    /**
     * Kept per listener, so the 750 ms limit holds only within one bound row.
     */
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Ignores a click that follows the previous one within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            adapter.listener.onClick(adapter.items[position])
        }
    }
}
