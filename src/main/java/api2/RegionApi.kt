/*
 * Loads one region by id and checks a request's status as a completion.
 */
package api2

import ru.telrazo.domain.entities.responses.region.Region
import io.reactivex.Completable
import io.reactivex.Single

interface RegionApi {

    fun loadRegion(regionId: Int): Single<Region>

    fun loadStatus(requestId: String): Completable
}
