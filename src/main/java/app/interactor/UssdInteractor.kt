/*
 * Implements UssdApi by fetching one page of USSD commands, passing limit and offset by name to
 * the repository's send call.
 */
package app.interactor

import api.UssdApi
import data.api.UssdRepository
import ru.telrazo.domain.entities.responses.ussd.Ussd
import io.reactivex.Single

class UssdInteractor(
        private val ussdRepository: UssdRepository
) : UssdApi {
    /**
     * One page of the USSD commands.
     */
    override fun getUssd(limit: Int, offset: Int): Single<Ussd> {
        return ussdRepository.sendUssd(offset = offset, limit = limit)
    }
}
