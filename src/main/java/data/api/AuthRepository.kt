package data.api

import la.d_2
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult
import z9.l_2

interface AuthRepository {

    /**
     * Returns a d_2 rather than an l_2 result.
     */
    fun login(token: String): d_2


    fun logout(): d_2


    /**
     * Result carries the renewed token.
     */
    fun refreshToken(): l_2<RefreshTokenResult>

}
