/*
 * Declares Retrofit endpoints that exchange a refresh token body for a RefreshTokenResult and
 * authenticate with an auth body to obtain an ApiToken.
 */
package api.service

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.telrazo.domain.entities.requests.auth.ApiAuthBody
import ru.telrazo.domain.entities.requests.auth.RefreshTokenBody
import ru.telrazo.domain.entities.responses.token.ApiToken
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult

interface TokenApi {
    @POST("refresh-access-token/")
    fun refreshAccessToken(@Body body: RefreshTokenBody): Single<RefreshTokenResult>
    @POST("api-token-auth/")
    fun apiTokenAuth(@Body body: ApiAuthBody): Single<ApiToken>
}
