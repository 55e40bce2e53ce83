package data.api

import ru.telrazo.domain.entities.responses.multicard.BraroNoPromos
import z9.l_2

interface MultiCardRepository {

    /**
     * Bonus promos list only.
     */
    fun getBonusPromos(): l_2<BraroNoPromos>
}
