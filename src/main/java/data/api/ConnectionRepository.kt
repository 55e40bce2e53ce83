package data.api

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.token.ApiToken
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult

/**
 * Calls made without an access token: sign-in by phone and password (or one-time code) and the
 * renewal of the access token by the saved refresh token.
 */
interface ConnectionRepository {

    fun connectWith(phone: String, password: String): Single<ApiToken>

    /**
     * Renews the access token with the saved refresh token.
     */
    fun disconnect(): Single<RefreshTokenResult>
}
