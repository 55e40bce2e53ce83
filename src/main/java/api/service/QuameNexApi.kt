/*
 * Declares Retrofit endpoints for premium numbers: reading reservations and number types, paging
 * through numbers, asking for a price and reserving a number by id. The price request and the
 * reservation return Completable, so they report only success or failure.
 */
package api.service

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telrazo.domain.entities.requests.quamenex.PremiumNumberPriceRequest
import ru.telrazo.domain.entities.responses.quamenex.QuameNexReservationResponse
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumberTypesResponse
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumbersResponse

interface QuameNexApi {
    @GET("premium-numbers/get-reserves/")
    fun getReservations(): Single<List<QuameNexReservationResponse>>

    @GET("premium-numbers/msisdn-types/")
    fun getNumberTypes(): Single<List<BeautifulPhoneNumberTypesResponse>>

    /**
     * Mask and types are nullable, and Retrofit omits a null query parameter from the URL, while
     * limit and offset are always sent.
     */
    @GET("premium-numbers/msisdns/")
    fun getNumbers(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("mask") mask: String?,
        @Query("types") types: String?
    ): Single<BeautifulPhoneNumbersResponse>

    @POST("premium-numbers/number-request/")
    fun requestNumberPrice(@Body body: PremiumNumberPriceRequest): Completable

    @POST("premium-numbers/reserve-msisdn/{id}/")
    fun reserveNumber(@Path("id") id: Long): Completable
}
