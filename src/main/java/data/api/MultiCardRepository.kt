/*
 * Loads the bonus promos as one BraroNoPromos Single.
 */
package data.api

import ru.telrazo.domain.entities.responses.multicard.BraroNoPromos
import io.reactivex.Single

interface MultiCardRepository {

    fun getBonusPromos(): Single<BraroNoPromos>
}
