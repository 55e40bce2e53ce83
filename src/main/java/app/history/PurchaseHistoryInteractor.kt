package app.history

import api.service.PaymentReportApi
import api.service.PersonalService
import io.reactivex.Completable
import io.reactivex.Single
import ru.telrazo.domain.entities.requests.report.ReportBody
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

/**
 * Operations history of the subscriber (newest first, paged by offset) and the statement of a
 * period sent by e-mail.
 */
class PurchaseHistoryInteractor(
    private val personalService: PersonalService,
    private val reportApi: PaymentReportApi,
) {

    fun getPurchaseHistory(startDate: String, endDate: String, offset: Int, limit: Int): Single<PurchaseHistoryData> =
        personalService.getPurchaseHistory(startDate, endDate, "purchasedOn", "DESC", true, offset, limit)

    fun sendHistory(email: String, startDate: String, endDate: String, format: String): Completable =
        reportApi.createReport(ReportBody(startDate, endDate, format, email))

    /** The same page by offset first, as the history presenter asks for it. */
    fun getHistory(offset: Int, limit: Int, startDate: String, endDate: String): Single<PurchaseHistoryData> =
        getPurchaseHistory(startDate, endDate, offset, limit)
}
