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

    /** Sends (or sends again) the one-time code to this phone. */
    fun sendOtp(phone: String): Single<PasswordChange>

    /** Renews the session: registers a new refresh token and stores the new access token. */
    fun refreshToken(): Completable

    /** The offer terms the subscriber accepts. */
    fun acceptOfferTerms(): Single<Offers>

    /** The agreement to the bank-info terms. */
    fun getBankInfoAgreement(): Single<Offers>

    /** A new password is being created: forgets the password saved from an earlier sign-in. */
    fun resetState()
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

    /** The PIN screen's name for the session renewal: a new login with the stored credentials. */
    fun refreshToken(): Completable = loginWithSavedCredentials()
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
