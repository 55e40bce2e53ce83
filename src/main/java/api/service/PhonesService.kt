/*
 * One GET that fetches the user's phones as a single Phones response.
 */
package api.service

import ru.telrazo.domain.entities.responses.personal.Phones
import io.reactivex.Single
import retrofit2.http.GET

interface PhonesService {
    @GET("get-user-phones/")
    fun getUserPhones(): Single<Phones>
}
