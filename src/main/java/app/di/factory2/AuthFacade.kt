/*
 * Puts login, password, offer and preference operations behind AuthInteractor, mostly as one-line
 * delegations to four repositories. connect chains the login: the phone and password go to the
 * unauthorized repository, ApiTokenMapper turns the returned token into a logoutSession call,
 * RefreshTokenResultMapper is handed to withTokenRefresh, and the caller sees only completion or
 * an error. The DEMO_BANK and USER_PASSWORD preference keys it writes and clears are also used by
 * the other facades here.
 */
package app.di.factory2

import io.reactivex.Single
import io.reactivex.Completable
import data.api.AuthRepository
import data.api.ConnectionRepository
import data.api.OffersRepository
import data.api.UserRepository
import extensions.withTokenRefresh
import interactors.AuthInteractor
import preferences.Preferences
import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult
import ru.telrazo.domain.entities.responses.user.CheckUserResponse
import ru.telrazo.domain.entities.responses.user.PasswordChange

class AuthFacade constructor(
    val authWithoutAccessTokenRepository: ConnectionRepository,
    val authWithAccessTokenRepository: AuthRepository,
    val accountRepository: UserRepository,
    val offerRepository: OffersRepository,
    val prefs: Preferences

) : AuthInteractor {
    override fun getOffers(): Single<Offers> = offerRepository.getOffers()

    override fun getSpecialOffers(): Single<Offers> = offerRepository.getSpecialOffers()

    override fun changePasswordByCode(smsPassword: String): Single<PasswordChange> {
        return accountRepository.changePasswordByCode(smsPassword)
    }

    override fun checkUser(phone: String): Single<CheckUserResponse> {
        return accountRepository.checkUser(phone)
    }

    override fun connect(phone: String, rawPassword: String): Completable =
        authWithoutAccessTokenRepository.connectWith(phone, rawPassword)
            .flatMap { token -> ApiTokenMapper(this)(token) as Single<RefreshTokenResult> }
            .withTokenRefresh(
                RefreshTokenResultMapper(
                    this
                )
            )
            .ignoreElement()

    override fun changePassword(phone: String): Single<PasswordChange> {
        return accountRepository.changePassword(phone)
    }

    override fun enableDemoBank() {
        prefs.putBoolean("DEMO_BANK", true)
    }

    /**
     * Sends the same request as changePassword: both pass the phone to
     * accountRepository.changePassword.
     */
    override fun sendOtp(phone: String): Single<PasswordChange> = accountRepository.changePassword(phone)

    /**
     * Runs logoutSession and drops its value, so callers only see success or failure.
     */
    override fun refreshToken(): Completable = authWithAccessTokenRepository.logoutSession().ignoreElement()

    /**
     * Same call as getSpecialOffers, just as getBankInfoAgreement below repeats getOffers.
     */
    override fun acceptOfferTerms(): Single<Offers> = offerRepository.getSpecialOffers()

    override fun getBankInfoAgreement(): Single<Offers> = offerRepository.getOffers()

    /**
     * Removes only the stored password, so USER_PHONE stays for the flows that read it.
     */
    override fun resetState() {
        prefs.removeKeys("USER_PASSWORD")
    }
}
