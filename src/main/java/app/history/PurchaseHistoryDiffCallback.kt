/*
 * Compares purchase history records for DiffUtil. Both checks use only the id. A record whose id
 * is the same but whose other fields changed therefore counts as unchanged, and its row is not
 * rebound.
 */
package app.history

import androidx.recyclerview.widget.DiffUtil as q_2

import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

class PurchaseHistoryDiffCallback : q_2.ItemCallback<PurchaseHistoryData.PurchaseHistory>() {
    override fun areItemsTheSame(
        oldItem: PurchaseHistoryData.PurchaseHistory,
        newItem: PurchaseHistoryData.PurchaseHistory
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: PurchaseHistoryData.PurchaseHistory,
        newItem: PurchaseHistoryData.PurchaseHistory
    ): Boolean {
        return oldItem.id == newItem.id
    }
}
