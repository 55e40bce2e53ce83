/*
 * getRegion loads one Region by id, while selectRegion takes an id and yields a list.
 */
package data.api

import ru.telrazo.domain.entities.responses.region.Region
import io.reactivex.Single

interface RegionRepository {

    fun getRegion(id: Int): Single<Region>

    fun selectRegion(id: Int): Single<List<Region>>

}
