/*
 * Removes a promo banner when its close icon is tapped. The item is taken out of a copy of the
 * presenter's pending list, the interactor is asked to hide it, and then the shorter list is
 * stored and shown.
 */
package app.history

import android.view.View
import app.runtime.DispatchCallback
import app.recycler.model.AsideBannerModel
import ru.telrazo.app.main.fragments.MainFragment

class PromoRemoveListener(
    private val fragment: DispatchCallback,
    private val item: AsideBannerModel
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        // Ignore clicks that come within 750 ms of the last handled one
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            val f = fragment.target as MainFragment
            val presenter = f.getPresenter()
            val currentItems = presenter.pendingItems.toMutableList()
            // remove uses equality and drops only the first match. If the item is no longer
            // pending, nothing is hidden or shown.
            if (currentItems.remove(item)) {
                // The hide key is idForUrl, falling back to link, and an empty string when both
                // are null.
                val id = item.idForUrl ?: item.link ?: ""
                presenter.getInteractor().hideBanner(id)
                presenter.pendingItems = currentItems
                presenter.viewState.showTariffs(currentItems)
            }
        }
    }
}
