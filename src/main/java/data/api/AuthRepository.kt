package data.api

import ru.telrazo.domain.entities.responses.token.ApiToken
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult
import io.reactivex.Single

interface AuthRepository {

    /**
     * Sends the device's last known location and IP address; the result carries renewed tokens.
     */
    fun sendAuthLog(): Single<RefreshTokenResult>

    fun loginWithToken(phone: String): Single<ApiToken>

    /**
     * Registers a new random refresh token; the result carries the renewed token.
     */
    fun logoutSession(): Single<RefreshTokenResult?>

}
