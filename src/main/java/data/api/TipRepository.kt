package data.api

import ru.telrazo.domain.entities.responses.tip.Tip
import z9.l_2

interface TipRepository {

    /**
     * Tips are looked up by string id.
     */
    fun getTip(tipId: String): l_2<Tip>
}
