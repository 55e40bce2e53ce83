package data.api

import io.reactivex.Completable
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

interface ServiceOrderRepository {

    /**
     * Orders the statement of operations between start and end, in this format, to this e-mail.
     */
    fun submitRequest(
        start: String,
        end: String,
        format: String,
        email: String
    ): Completable

    /**
     * One page of the purchase history between the two dates, newest first.
     */
    fun loadRequestStatus(
        startDate: String,
        endDate: String,
        offset: Int,
        limit: Int
    ): Single<PurchaseHistoryData>
}
