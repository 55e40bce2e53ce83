/*
 * Requests emailed payment reports and loads purchase history pages. Each successfully loaded page
 * is written into cache by PurchaseCacheWriter. Failed loads write nothing.
 */
package app.repository

import api.service.PaymentReportApi
import api.service.PersonalService
import io.reactivex.Single
import data.api.ServiceOrderRepository
import java.util.HashMap
import ru.telrazo.domain.entities.requests.report.ReportBody
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

class PurchaseRepository(
    private val api: PersonalService,
    private val paymentApi: PaymentReportApi,
) : ServiceOrderRepository {
    /**
     * This is a plain HashMap. It is filled only from the success callback of loadRequestStatus,
     * and nothing in this class reads it.
     */
    val cache: HashMap<HistoryKey, PurchaseHistoryData> = HashMap()

    override fun submitRequest(start: String, end: String, format: String, email: String): io.reactivex.Completable {
        return paymentApi.createReport(
            ReportBody(
                start,
                end,
                format,
                email,
            )
        )
    }

    override fun loadRequestStatus(
        startDate: String,
        endDate: String,
        offset: Int,
        limit: Int,
    ): Single<PurchaseHistoryData> {

        // The sort field ("purchasedOn"), the direction ("DESC") and true are fixed. offset and
        // limit come before the callback is attached.
        return api.getPurchaseHistory(
                startDate,
                endDate,
                "purchasedOn",
                "DESC",
                true,
                offset,
                limit,
            ).doOnSuccess(PurchaseCacheWriter(this, startDate, endDate, offset)::invoke)
    }

    class HistoryKey(startDate: String, endDate: String)
}
