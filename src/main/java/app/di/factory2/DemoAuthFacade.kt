/*
 * Serves the phone-number screen with offers, the demo-bank switch and the password-change
 * request, delegating to the user and offer repositories. A successful changePassword stores the
 * phone under USER_PHONE through SavePhoneCallback, and PhoneAuthFacade and PasswordRecoveryFacade
 * read it from there.
 */
package app.di.factory2

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.user.PasswordChange
import data.api.OffersRepository
import data.api.UserRepository
import interactors.PhoneNumberInteractor
import preferences.Preferences
import ru.telrazo.domain.entities.responses.offer.Offers

class DemoAuthFacade constructor(
    val accountRepository: UserRepository,
    val offerRepository: OffersRepository,
    val prefs: Preferences
) : PhoneNumberInteractor {
    override fun getOffers(): Single<Offers> = offerRepository.getOffers()

    override fun getSpecialOffers(): Single<Offers> = offerRepository.getSpecialOffers()

    /**
     * Writes the same DEMO_BANK key that AuthFacade.enableDemoBank sets to true.
     */
    override fun setDemoBank(active: Boolean) {
        prefs.putBoolean("DEMO_BANK", active)
    }

    // Saves the phone once the password change request succeeds
    override fun changePassword(phone: String): Single<PasswordChange> =
        accountRepository.changePassword(phone)
            .doOnSuccess(SavePhoneCallback(this, phone))
}
