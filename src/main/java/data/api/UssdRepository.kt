package data.api

import ru.telrazo.domain.entities.responses.ussd.Ussd
import io.reactivex.Single

interface UssdRepository {

    /**
     * ussdCount is passed along with the id.
     */
    fun getUssd(ussdId: Int, ussdCount: Int): Single<Ussd>

}
