/*
 * Sends account calls to two services: the phone-based password request and user check go through
 * anonymousApi, while logout and the code-based password change go through api. Nothing is stored
 * here; each method returns the service's Single or Completable as is.
 */
package app.repository

import api.service.PersonalService
import api.service.UserCheckApi
import data.api.UserRepository
import io.reactivex.Completable
import io.reactivex.Single
import preferences.Preferences
import ru.telrazo.domain.entities.requests.users.PasswordChangeBody
import ru.telrazo.domain.entities.requests.users.PasswordRequestBody
import ru.telrazo.domain.entities.responses.user.PasswordChange

class AuthRepositoryImpl(private val api: PersonalService, private val anonymousApi: UserCheckApi, private val prefs: Preferences) : UserRepository {

    /**
     * DEMO_BANK is read when this is called and sent as the text "true" or "false", which is
     * "false" if the flag was never stored.
     */
    override fun changePassword(phone: String): Single<PasswordChange>
            = anonymousApi.requestPasswordChange(PasswordRequestBody(phone, acceptBankingInformation = prefs.getBoolean("DEMO_BANK", false).toString()))

    override fun logout(): Completable {
        return api.logout()
    }

    override fun changePasswordByCode(code: String): Single<PasswordChange>
            = api.changePassword(PasswordChangeBody(code))

    override fun checkUser(phone: String) = anonymousApi.checkUser(phone)
}
