/*
 * Loads one Tip by its String id as a Single.
 */
package data.api

import ru.telrazo.domain.entities.responses.tip.Tip
import io.reactivex.Single

interface TipRepository {

    fun getTip(tipId: String): Single<Tip>
}
