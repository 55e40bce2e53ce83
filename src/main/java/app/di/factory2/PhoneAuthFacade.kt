package app.di.factory2

import data.api.AuthRepository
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
    override fun changePassword() = accountRepository.changePassword(prefs.getString("USER_PHONE"))

    override fun connectWithCode(smsPassword: String): ha.b_2<*> {
        val phone = prefs.getString("USER_PHONE")
        return ha.b_2(
            la.f_2(
                authWithoutAccessTokenRepository
                    .connectWith(phone, smsPassword),
                FunctionAdapter(0, ApiTokenMapper2(this) as (Any?) -> Any?)
            )
                .withTokenRefresh(
                    RefreshTokenResultMapper2(this)
                )
        )
    }
}
