package app.interactor

import api.UssdApi
import data.api.UssdRepository
import ru.telrazo.domain.entities.responses.ussd.Ussd
import io.reactivex.Single

class UssdInteractor(
        private val ussdRepository: UssdRepository
) : UssdApi {
    /**
     * The number and provider id are passed through, and the USSD request is sent.
     */
    override fun getUssd(number: Int, providerId: Int): Single<Ussd> {
        return ussdRepository.sendUssd(number, providerId)
    }
}
