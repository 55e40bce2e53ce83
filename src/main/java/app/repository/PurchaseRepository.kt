package app.repository

import api.service.PaymentReportApi
import api.service.PersonalService
import app.mnp.navigation.LambdaCallback
import data.api.ServiceOrderRepository
import java.util.HashMap
import ru.telrazo.domain.entities.requests.report.ReportBody
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

class PurchaseRepository(
    private val api: PersonalService,
    private val paymentApi: PaymentReportApi,
) : ServiceOrderRepository {
    /**
     * Entries are written by PurchaseCacheWriter after each history load.
     */
    val cache: HashMap<HistoryKey, PurchaseHistoryData> = HashMap()

    override fun submitRequest(text: String?, firstName: String?, date: String?, phone: String?): io.reactivex.Completable {
        return paymentApi.createReport(
            ReportBody(
                firstName,
                date,
                phone,
                text,
            )
        )
    }

    override fun loadRequestStatus(
        startDate: String,
        endDate: String,
        offset: Int,
        limit: Int,
    ): la.d_2<*> {

        // History is always sorted by purchase date, newest first.
        return la.d_2(
            api.getPurchaseHistory(
                startDate,
                endDate,
                "purchasedOn",
                "DESC",
                true,
                offset,
                limit,
            ),
            LambdaCallback(19, PurchaseCacheWriter(this, startDate, endDate, offset))
        )
    }

    /**
     * Has no fields and no equals, so two keys built from the same dates do not match in a lookup.
     */
    class HistoryKey(startDate: String, endDate: String)
}
