/*
 * Declares one Retrofit endpoint that posts a report body and only signals completion or failure.
 */
package api.service

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import ru.telrazo.domain.entities.requests.report.ReportBody

interface PaymentReportApi {
    @POST("payment-details/create-report/")
    fun createReport(@Body body: ReportBody): Completable
}
