/*
 * Declares Retrofit endpoints for session tasks: chat initialisation, sending user statistics,
 * checking whether the app version is actual, registering a refresh token and multi-auth. Every
 * call except chat init posts a body. Sending statistics and registering a refresh token both emit
 * a RefreshTokenResult, and multi-auth emits an ApiToken.
 */
package api.service

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telrazo.domain.entities.requests.auth.ApiActualVersionBody
import ru.telrazo.domain.entities.requests.auth.MultiAuthBody
import ru.telrazo.domain.entities.requests.auth.RefreshTokenBody
import ru.telrazo.domain.entities.requests.auth.UserAuthLogBody
import ru.telrazo.domain.entities.responses.SimpleResponse
import ru.telrazo.domain.entities.responses.chat.ChatInit
import ru.telrazo.domain.entities.responses.token.ApiToken
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult

interface SessionApi {
    @GET("chat-init/")
    fun getChatInit(): Single<ChatInit>
    @POST("send-user-statistic/")
    fun sendUserStatistic(@Body body: UserAuthLogBody): Single<RefreshTokenResult>
    @POST("isactual/")
    fun checkActualVersion(@Body body: ApiActualVersionBody): Single<SimpleResponse>
    @POST("register-refresh-token/")
    fun registerRefreshToken(@Body body: RefreshTokenBody): Single<RefreshTokenResult>
    @POST("multi-auth/")
    fun multiAuth(@Body body: MultiAuthBody): Single<ApiToken>
}
