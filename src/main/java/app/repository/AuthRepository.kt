/*
 * Supplies the two token calls of data.api.ConnectionRepository. Both use the token API that needs
 * no access token, and on success each passes the result to a handler built with this repository.
 * Failures skip the handler and reach the subscriber unchanged.
 */
package app.repository

import api.service.TokenApi
import io.reactivex.Single
import preferences.Preferences
import ru.telrazo.domain.entities.requests.auth.ApiAuthBody
import ru.telrazo.domain.entities.requests.auth.RefreshTokenBody
import ru.telrazo.domain.entities.responses.token.ApiToken
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult

class AuthRepository(
    private val authWithoutAccessTokenApi: TokenApi,
    val prefs: Preferences,
) : data.api.ConnectionRepository {
    override fun disconnect(): Single<RefreshTokenResult> { // Refreshes the access token with the saved refresh token
        val body = RefreshTokenBody(
            key = prefs.getString("REFRESH_TOKEN").orEmpty(),
        )
        return authWithoutAccessTokenApi.refreshAccessToken(body).doOnSuccess(RefreshTokenHandlerV2(this)::invoke)
    }

    override fun connectWith(phone: String, password: String): Single<ApiToken> {
        val body = ApiAuthBody(
            phone,
            password,
        )
        // The login handler also gets the phone and password that were used.
        return authWithoutAccessTokenApi.apiTokenAuth(body).doOnSuccess(PasswordLoginSuccessHandler(this, phone, password)::invoke)
    }
}
