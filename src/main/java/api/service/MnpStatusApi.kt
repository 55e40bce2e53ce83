/*
 * Declares one Retrofit endpoint that fetches the current MNP status with no parameters.
 */
package api.service

import io.reactivex.Single
import retrofit2.http.GET
import ru.telrazo.domain.entities.responses.mnp.MNPStatus

interface MnpStatusApi {
    @GET("mnp/status/")
    fun getMnpStatus(): Single<MNPStatus>
}
