package data.api

import ru.telrazo.domain.entities.responses.ussd.Ussd
import z9.l_2

interface UssdRepository {

    /**
     * ussdCount is passed along with the id.
     */
    fun getUssd(ussdId: Int, ussdCount: Int): l_2<Ussd>

}
