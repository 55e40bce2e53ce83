package data.api

import la.i_2
import ru.telrazo.domain.entities.responses.region.Region
import io.reactivex.Single

interface RegionRepository {

    /**
     * types is an integer filter.
     */
    fun getRegion(types: Int): Single<Region>

    /**
     * Stores a region id.
     */
    fun save(param1: Int): i_2

}
