package serviceorder

import data.api.ServiceOrderRepository
import io.reactivex.Completable
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

/**
 * The operations history of a period and the statement of it sent by e-mail.
 */
class ServiceOrderInteractor(
    private val serviceOrderRepository: ServiceOrderRepository
) {

    /**
     * The operations between the two dates (yyyy-MM-dd) from offset, at most limit of them, newest
     * first.
     */
    fun getHistory(offset: Int, limit: Int, startDate: String, endDate: String): Single<PurchaseHistoryData> =
        serviceOrderRepository.loadRequestStatus(startDate, endDate, offset, limit)

    /**
     * The same page by the paging source's key, which is an item offset.
     */
    fun getPurchaseHistory(startDate: String, endDate: String, page: Int, pageSize: Int): Single<PurchaseHistoryData> =
        getHistory(page, pageSize, startDate, endDate)

    /**
     * Orders the statement of the period in this format to the recipient's e-mail.
     */
    fun sendHistory(recipient: String, startDate: String, endDate: String, format: String): Completable =
        serviceOrderRepository.submitRequest(startDate, endDate, format, recipient)
}
