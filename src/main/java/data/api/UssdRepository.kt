package data.api

import ru.telrazo.domain.entities.responses.ussd.Ussd
import io.reactivex.Single

interface UssdRepository {

    /**
     * One page of the USSD commands.
     */
    fun sendUssd(offset: Int, limit: Int): Single<Ussd>

}
