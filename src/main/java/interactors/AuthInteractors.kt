package interactors

import io.reactivex.Completable
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.user.CheckUserResponse
import ru.telrazo.domain.entities.responses.user.PasswordChange

/**
 * Sign-in by password: offers, the user check, password (re)setting and the login itself.
 */
interface AuthInteractor {
    fun getOffers(): Single<Offers>
    fun getSpecialOffers(): Single<Offers>
    fun changePasswordByCode(smsPassword: String): Single<PasswordChange>
    fun checkUser(phone: String): Single<CheckUserResponse>
    fun connect(phone: String, rawPassword: String): Completable
    fun changePassword(phone: String): Single<PasswordChange>
    fun enableDemoBank()
}

/**
 * The phone number step: offers, the bank-info agreement flag and the one-time password request.
 */
interface PhoneNumberInteractor {
    fun getOffers(): Single<Offers>
    fun getSpecialOffers(): Single<Offers>
    fun setDemoBank(active: Boolean)
    fun changePassword(phone: String): Single<PasswordChange>
}

/**
 * Password recovery: requests a new password and logs in again with the stored credentials.
 */
interface PasswordRecoveryInteractor {
    fun changePassword(phoneNumber: String): Single<PasswordChange>
    fun loginWithSavedCredentials(): Completable
}

/**
 * Sign-in by SMS code for the stored phone number.
 */
interface SmsPasswordInteractor {
    fun changePassword(): Single<PasswordChange>
    fun connectWithCode(smsPassword: String): Completable
}

/**
 * Setting a new password with the code sent by SMS.
 */
interface AccountPasswordInteractor {
    fun changePasswordByCode(smsPassword: String): Single<PasswordChange>
}
