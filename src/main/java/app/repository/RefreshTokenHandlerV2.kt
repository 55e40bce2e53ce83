/*
 * Function object that stores a refresh result through the repository's prefs: the new access
 * token, its update time and the new refresh token.
 */
package app.repository

import ru.telrazo.domain.entities.responses.token.RefreshTokenResult

class RefreshTokenHandlerV2 (private val authRepository: AuthRepository): (RefreshTokenResult)->Unit{
    override fun invoke(refreshToken: RefreshTokenResult) {
        with(authRepository){
            prefs.putString("USER_AUTH_TOKEN", refreshToken.accessToken)
            prefs.putLong(System.currentTimeMillis(), "USER_AUTH_TOKEN_UPDATED_AT")
            prefs.putString("REFRESH_TOKEN", refreshToken.refreshToken)
        }
    }
}
