/*
 * Turns a tap on a partner card into one onFilterChanged call that carries that partner's fields.
 * Nullable text fields are passed as empty strings, and repeat taps within 750 ms are dropped.
 */
package app.history

import android.view.View
import ru.telrazo.domain.entities.responses.partners.Partners

class PartnerClickListener(
    private val listener: FilterListener,
    private val index: Int,
    private val item: Partners.PartnersItem
) : View.OnClickListener {
    /**
     * Starts at zero, so the first tap always passes the 750 ms check. Each listener instance
     * keeps its own time, so the debounce applies to one bound view and is not shared between
     * views.
     */
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        // Ignore clicks that come within 750 ms of the last handled one
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            // The fields id, deeplink and withPromo are passed through unchanged, and every other
            // field goes through orEmpty.
            listener.onFilterChanged(
                item.header.orEmpty(),
                item.name.orEmpty(),
                item.description.orEmpty(),
                item.webLink.orEmpty(),
                item.deeplinkAndroid.orEmpty(),
                item.photoMobile.orEmpty(),
                item.withPromo,
                item.shortcut.orEmpty(),
                item.id,
                item.deeplink
            )
        }
    }
}
