package app.dispatch

import app.events.BaseView
import o1.n1_2
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData
import sb.c_2

/**
 * Screen contract for purchase history; showEmptyState covers a response with no entries, and
 * showError receives failures as they arrived.
 */
interface PurchaseHistoryView : BaseView {
    fun showPurchaseHistory(purchaseHistoryData: PurchaseHistoryData)
    fun showEmptyState()
    /**
     * Carries the paged list state for history items rather than a full response.
     */
    fun showPurchaseHistoryState(state: c_2<n1_2<PurchaseHistoryData.PurchaseHistory>>)
    fun showProgress()
    fun hideProgress()
    fun showError(throwable: Throwable)
}
