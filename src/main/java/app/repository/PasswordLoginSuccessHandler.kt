/*
 * Callback for a successful password sign-in. From the ApiToken and the given phone and password
 * it stores the sign-in data, region, auth and CSRF tokens, the DEMO_BANK flag and the update time
 * in the repository's prefs, then reports an AppMetrica event.
 */
package app.repository

import io.appmetrica.analytics.AppMetrica
import ru.telrazo.domain.entities.responses.token.ApiToken

class PasswordLoginSuccessHandler(private val authRepository: AuthRepository, private val phone: String, private val password: String): (ApiToken)->Unit{
    override fun invoke(it: ApiToken) {
        with(authRepository){
            prefs.putString("USER_PHONE", phone)
            prefs.putString("USER_PASSWORD", password)
            prefs.putInt(it.profile.info.facilityId, "USER_REGION")
            prefs.putString("USER_AUTH_TOKEN", it.key)
            prefs.putString("X-CSRFToken", it.csrftoken)
            prefs.putBoolean("DEMO_BANK", it.profile.isBankInfoAccept)
            prefs.putLong(System.currentTimeMillis(), "USER_AUTH_TOKEN_UPDATED_AT")
            AppMetrica.reportEvent("AUTH_ANDROID")
        }
    }
}
