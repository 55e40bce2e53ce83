/*
 * Declares Retrofit endpoints for the MNP flow. Starting, date check, SMS check, OTP signing and
 * number check each send data and emit an MNPid. Cancellation takes the id as a query parameter
 * and only completes or fails.
 */
package api.service

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import ru.telrazo.domain.entities.responses.mnp.MNPBodyCheckDate
import ru.telrazo.domain.entities.responses.mnp.MNPBodyCheckNumber
import ru.telrazo.domain.entities.responses.mnp.MNPBodyStart
import ru.telrazo.domain.entities.responses.mnp.MNPid

interface MnpApi {
    /**
     * The request is sent as multipart form data, so the caller must wrap the id and the code as
     * OkHttp RequestBody parts.
     */
    @Multipart
    @PUT("mnp/start/")
    fun startMnp(
        @Part("mnpId") id: RequestBody,
        @Part("code") code: RequestBody
    ): Single<MNPid>

    @PUT("mnp/check-date/")
    fun checkMnpDate(@Body body: MNPBodyCheckDate): Single<MNPid>

    @PUT("mnp/sms-check/")
    fun smsCheck(@Body body: MNPBodyStart): Single<MNPid>

    @PUT("mnp/sign-otp/")
    fun signOtp(@Body body: MNPid): Single<MNPid>

    @POST("mnp/check-number/")
    fun checkMnpNumber(@Body body: MNPBodyCheckNumber): Single<MNPid>

    @PUT("mnp/cancel/")
    fun cancelMnp(@Query("mnpId") mnpId: Int): Completable
}
