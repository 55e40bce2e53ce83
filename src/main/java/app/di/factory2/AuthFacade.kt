package app.di.factory2

import app.delivery.LambdaAdapter
import data.api.AuthRepository
import data.api.ConnectionRepository
import data.api.OffersRepository
import data.api.UserRepository
import extensions.withTokenRefresh
import interactors.AuthInteractor
import preferences.Preferences
import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.user.CheckUserResponse
import ru.telrazo.domain.entities.responses.user.PasswordChange

class AuthFacade constructor(
    val authWithoutAccessTokenRepository: ConnectionRepository,
    val authWithAccessTokenRepository: AuthRepository,
    val accountRepository: UserRepository,
    val offerRepository: OffersRepository,
    val prefs: Preferences

) : AuthInteractor {
    override fun getOffers(): z9.l_2<Offers> = offerRepository.getOffers()

    override fun getSpecialOffers(): z9.l_2<Offers> = offerRepository.getSpecialOffers()

    override fun changePasswordByCode(smsPassword: String): z9.l_2<PasswordChange> {
        return accountRepository.changePasswordByCode(smsPassword)
    }

    override fun checkUser(phone: String): z9.l_2<CheckUserResponse> {
        return accountRepository.checkUser(phone)
    }

    override fun connect(phone: String, rawPassword: String): ha.b_2<*> =
        ha.b_2(
            la.f_2(
                authWithoutAccessTokenRepository.connectWith(phone, rawPassword),
                LambdaAdapter(
                    15,
                    ApiTokenMapper(
                        this
                    )
                )
            )
                .withTokenRefresh(
                    RefreshTokenResultMapper(
                        this
                    )
                )
        )

    override fun changePassword(phone: String): z9.l_2<PasswordChange> {
        return accountRepository.changePassword(phone)
    }

    override fun enableDemoBank() {
        prefs.putBoolean("DEMO_BANK", true)
    }
}
