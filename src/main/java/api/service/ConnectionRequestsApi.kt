/*
 * Declares Retrofit endpoints for connection requests: reading delivery terms, submitting an order
 * body and listing phone numbers.
 */
package api.service

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telrazo.domain.entities.requests.order.OrderBody
import ru.telrazo.domain.entities.responses.phone.PhoneNumber
import ru.telrazo.domain.entities.responses.terms.DeliveryTerms

interface ConnectionRequestsApi {
    @GET("connection-requests/delivery-terms/")
    fun getDeliveryTerms(): Single<DeliveryTerms>
    @POST("connection-requests/order/")
    fun createConnectionOrder(@Body body: OrderBody): Completable
    /**
     * Every filter is nullable, and Retrofit leaves a null query parameter out of the URL, so
     * callers can pass null for any filter they don't use.
     */
    @GET("connection-requests/get-phones/")
    fun getPhones(
        @Query("status") status: String?, @Query("limit") limit: Int?, @Query("start") start: Int?, @Query("query") query: String?, @Query("phoneType") phoneType: String?
    ): Single<List<PhoneNumber>>
}
