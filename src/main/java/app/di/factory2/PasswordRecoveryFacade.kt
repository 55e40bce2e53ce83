package app.di.factory2

import app.delivery.LambdaAdapter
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
    override fun changePassword(phoneNumber: String): z9.l_2<PasswordChange> {
        return accountRepository.changePassword(phoneNumber)
    }

    override fun loginWithSavedCredentials(): ha.b_2<*> {
        return ha.b_2(
            la.f_2(
                authWithoutAccessTokenRepository.connectWith(
                    prefs.getString("USER_PHONE"),
                    prefs.getString("USER_PASSWORD")
                ),
                LambdaAdapter(
                    17,
                    ApiTokenMapper3(
                        this
                    )
                )
            )
                .withTokenRefresh(
                    RefreshTokenResultMapper3(
                        this
                    )
                )
        )
    }
}
