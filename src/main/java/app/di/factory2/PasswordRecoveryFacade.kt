/*
 * Handles password recovery: it requests a password change for a phone and logs in again with the
 * phone and password kept in preferences. The login runs in the same order as AuthFacade.connect.
 * Its first step, ApiTokenMapper3, calls disconnect on the unauthorized repository, and
 * RefreshTokenResultMapper3, which calls sendAuthLog, is then passed to withTokenRefresh.
 */
package app.di.factory2

import io.reactivex.Single
import io.reactivex.Completable
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult
import data.api.AuthRepository
import data.api.ConnectionRepository
import data.api.UserRepository
import extensions.withTokenRefresh
import interactors.PasswordRecoveryInteractor
import preferences.Preferences
import ru.telrazo.domain.entities.responses.user.PasswordChange

class PasswordRecoveryFacade constructor(
    val authWithoutAccessTokenRepository: ConnectionRepository,
    val authWithAccessTokenRepository: AuthRepository,
    val accountRepository: UserRepository,
    val prefs: Preferences
) : PasswordRecoveryInteractor {
    override fun changePassword(phoneNumber: String): Single<PasswordChange> {
        return accountRepository.changePassword(phoneNumber)
    }

    override fun loginWithSavedCredentials(): Completable {
        // Both keys are read when this method is called, and a missing one is sent as an empty
        // string.
        return authWithoutAccessTokenRepository.connectWith(
                prefs.getString("USER_PHONE").orEmpty(),
                prefs.getString("USER_PASSWORD").orEmpty()
            )
            .flatMap { token -> ApiTokenMapper3(this)(token) as Single<RefreshTokenResult> }
            .withTokenRefresh(
                RefreshTokenResultMapper3(
                    this
                )
            )
            .ignoreElement()
    }
}
