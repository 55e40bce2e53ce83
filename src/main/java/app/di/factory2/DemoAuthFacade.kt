package app.di.factory2

import app.delivery.LambdaAdapter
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
    override fun getOffers(): z9.l_2<Offers> = offerRepository.getOffers()

    override fun getSpecialOffers(): z9.l_2<Offers> = offerRepository.getSpecialOffers()

    override fun setDemoBank(active: Boolean) {
        prefs.putBoolean("DEMO_BANK", active)
    }

    // Saves the phone once the password change request succeeds
    override fun changePassword(phone: String) = la.d_2(
        accountRepository.changePassword(phone),
        LambdaAdapter(16, SavePhoneCallback(this, phone))
    )
}
