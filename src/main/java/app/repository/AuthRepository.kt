package app.repository

import api.service.TokenApi
import app.delivery.LambdaAdapter
import app.mnp.navigation.LambdaCallback
import preferences.Preferences
import ru.telrazo.domain.entities.requests.auth.ApiAuthBody
import ru.telrazo.domain.entities.requests.auth.RefreshTokenBody

class AuthRepository(
    private val authWithoutAccessTokenApi: TokenApi,
    private val prefs: Preferences,
) : data.api.ConnectionRepository {
    /**
     * Sends the saved refresh token; the handler gets this repository to act on the response.
     */
    override fun disconnect(): la.d_2<*> { // Refreshes the access token with the saved refresh token
        val body = RefreshTokenBody(
            refreshToken = prefs.getString("REFRESH_TOKEN"),
        )
        return la.d_2(authWithoutAccessTokenApi.refreshAccessToken(body), LambdaAdapter(13, RefreshTokenHandlerV2(this)))
    }

    override fun connectWith(phone: String, password: String): la.d_2<*> {
        val body = ApiAuthBody(
            phone,
            password,
        )
        // Phone and password are passed to the success handler together with the token response.
        return la.d_2(authWithoutAccessTokenApi.apiTokenAuth(body), LambdaCallback(17, PasswordLoginSuccessHandler(this, phone, password)))
    }
}
