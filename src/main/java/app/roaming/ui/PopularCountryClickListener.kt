package app.roaming.ui

import android.view.View

/**
 * Opens the popular country at a fixed position, with the same 750 ms repeat limit.
 */
class PopularCountryClickListener(
    private val adapter: PopularCountriesAdapter,
    private val position: Int,
) : View.OnClickListener {

    /**
     * Kept per listener, so the limit holds only within one bound row.
     */
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Ignores a click that follows the previous one within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            adapter.listener.onClick(adapter.countries[position])
        }
    }
}
