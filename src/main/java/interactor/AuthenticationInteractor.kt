package interactor

import data.api.AuthRepository
import data.api.ConnectionRepository
import data.api.OffersRepository
import data.api.UserRepository
import io.reactivex.Single
import preferences.Preferences
import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult
import ru.telrazo.domain.entities.responses.user.PasswordChange

/**
 * Sign-in by one-time code and the creation of a password: the code is sent by SMS
 * (request-user-password), checked by signing in with it (api-token-auth), and the new password
 * is then set on the signed-in account (personal/change-password).
 */
class AuthenticationInteractor(
    private val authWithoutAccessTokenRepository: ConnectionRepository,
    private val authWithAccessTokenRepository: AuthRepository,
    private val accountRepository: UserRepository,
    private val offerRepository: OffersRepository,
    private val prefs: Preferences
) {

    /**
     * Signs in with the code as the password, then registers a new refresh token for the session.
     */
    fun verifyOtp(phone: String, code: String): Single<RefreshTokenResult?> =
        authWithoutAccessTokenRepository.connectWith(phone, code)
            .flatMap { authWithAccessTokenRepository.logoutSession() }

    /**
     * Sends (or sends again) the one-time code to this phone.
     */
    fun sendOtp(phone: String): Single<PasswordChange> = accountRepository.changePassword(phone)

    /**
     * Sets the new password of the signed-in account; a non-blank error in the result means the
     * password was refused.
     */
    fun changePassword(password: String): Single<PasswordChange> =
        accountRepository.changePasswordByCode(password)

    /**
     * A new password is being created: the password saved from an earlier sign-in no longer
     * applies.
     */
    fun resetState() {
        prefs.removeKeys("USER_PASSWORD")
    }

    /**
     * The offer terms (offer/offer) the subscriber accepts.
     */
    fun acceptOfferTerms(): Single<Offers> = offerRepository.getSpecialOffers()

    /**
     * The agreement to the bank-info terms (offer/disclosure).
     */
    fun getBankInfoAgreement(): Single<Offers> = offerRepository.getOffers()
}
