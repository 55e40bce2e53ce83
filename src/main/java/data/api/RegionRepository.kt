package data.api

import la.i_2
import ru.telrazo.domain.entities.responses.region.Region
import z9.l_2

interface RegionRepository {

    /**
     * types is an integer filter.
     */
    fun getRegion(types: Int): l_2<Region>

    /**
     * Stores a region id.
     */
    fun save(param1: Int): i_2

}
