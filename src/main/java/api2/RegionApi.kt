package api2

import ru.telrazo.domain.entities.responses.region.Region
import z9.b_2
import z9.l_2

interface RegionApi {

    fun loadRegion(regionId: Int): l_2<Region>

    /**
     * The status is keyed by the request ID, not by the region.
     */
    fun loadStatus(requestId: String): b_2
}
