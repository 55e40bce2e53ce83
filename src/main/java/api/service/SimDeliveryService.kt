/*
 * Endpoints for SIM delivery: the eSIM description, a one-time code request, and order creation
 * from a ConfirmNorlaTorBody.
 */
package api.service

import ru.telrazo.domain.entities.requests.delivery.ConfirmNorlaTorBody
import ru.telrazo.domain.entities.responses.sim.ConfirmOrder
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SimDeliveryService {

    @GET("sim-delivery/esim-description/")
    fun getEsimDescription() : Single<EsimInfo>

    /**
     * target and phone are sent in the query string of a GET. As a Completable, this call reports
     * only whether the request succeeded and reads nothing back.
     */
    @GET("sim-delivery/otp-create/")
    fun createOtp(@Query("target") target: String, @Query("phone") phone: String) : Completable

    /**
     * Creates the order from ConfirmNorlaTorBody.
     */
    @POST("sim-delivery/order-create/")
    fun createOrder(@Body body : ConfirmNorlaTorBody) : Single<ConfirmOrder>

}
