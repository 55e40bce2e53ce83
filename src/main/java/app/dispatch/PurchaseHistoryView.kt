package app.dispatch

import app.events.BaseView
import androidx.paging.PagingData
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData
import kotlinx.coroutines.flow.Flow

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
    fun showPurchaseHistoryState(state: Flow<PagingData<PurchaseHistoryData.PurchaseHistory>>)
    fun showProgress()
    fun hideProgress()
    fun showError(throwable: Throwable)

    /** The progress of a whole-period load: shown as [showProgress]. */
    fun showLoading() = showProgress()

    /** The paged history: the same as [showPurchaseHistoryState]. */
    fun submitPurchaseHistoryData(flow: Flow<PagingData<PurchaseHistoryData.PurchaseHistory>>) = showPurchaseHistoryState(flow)
}
