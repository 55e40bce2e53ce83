package app.repository

import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

/**
 * Success callback that stores a loaded purchase-history page in PurchaseRepository.cache, keyed
 * by a HistoryKey built from the start and end dates.
 */
class PurchaseCacheWriter(
    private val this_: PurchaseRepository,
    private val startDate_: String,
    private val endDate_: String,
    from: Int
): Function1<PurchaseHistoryData, Unit> {
    override fun invoke(data: PurchaseHistoryData) {
        val key: PurchaseRepository.HistoryKey = PurchaseRepository.HistoryKey(startDate_, endDate_)
        this_.cache.put(key, data)
    }
}
