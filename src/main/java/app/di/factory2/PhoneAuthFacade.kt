/*
 * Handles SMS-code login for the phone stored under USER_PHONE, and sends a new password-change
 * request for that phone. connectWithCode sends the phone and code to the unauthorized repository,
 * runs logoutSession through ApiTokenMapper2, and hands RefreshTokenResultMapper2 to
 * withTokenRefresh.
 */
package app.di.factory2

import data.api.AuthRepository
import io.reactivex.Completable
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult
import data.api.ConnectionRepository
import data.api.UserRepository
import extensions.withTokenRefresh
import interactors.SmsPasswordInteractor
import preferences.Preferences

class PhoneAuthFacade constructor(
    val authWithoutAccessTokenRepository: ConnectionRepository,
    val authWithAccessTokenRepository: AuthRepository,
    val accountRepository: UserRepository,
    val prefs: Preferences
) : SmsPasswordInteractor {
    override fun changePassword() = accountRepository.changePassword(prefs.getString("USER_PHONE").orEmpty())

    override fun connectWithCode(smsPassword: String): Completable {
        // The phone is read once, when the Completable is built, not on each subscription; if it
        // is unset, it becomes an empty string.
        val phone = prefs.getString("USER_PHONE").orEmpty()
        return authWithoutAccessTokenRepository
            .connectWith(phone, smsPassword)
            .flatMap { token -> ApiTokenMapper2(this)(token) as Single<RefreshTokenResult> }
            .withTokenRefresh(
                RefreshTokenResultMapper2(this)
            )
            .ignoreElement()
    }
}
