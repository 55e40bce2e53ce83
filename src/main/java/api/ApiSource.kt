package api

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.tip.Tip

/**
 * Exposes one tip source.
 */
interface ApiSource  {

    val source: Single<Tip>

}
