/*
 * Declares Retrofit endpoints under the anonymous path: one checks a user by a username query
 * parameter, and one posts a password request body and emits a PasswordChange.
 */
package api.service

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telrazo.domain.entities.requests.users.PasswordRequestBody
import ru.telrazo.domain.entities.responses.user.CheckUserResponse
import ru.telrazo.domain.entities.responses.user.PasswordChange

interface UserCheckApi {
    @GET("anonymous/check-user/")
    fun checkUser(@Query("username") username: String): Single<CheckUserResponse>

    @POST("anonymous/request-user-password/")
    fun requestPasswordChange(@Body body: PasswordRequestBody): Single<PasswordChange>
}
