package interactor.delivery

import api2.RequestSource
import data.api.RegionRepository
import la.i_2
import ru.telrazo.domain.entities.responses.region.Region

/**
 * Requests one page of up to 100 regions, then filters them to delivery regions.
 */
internal class RegionListInteractor(private val regionRepository: RegionRepository) :
    RequestSource<List<Region>> {
    override fun loadCurrentRequest(): i_2<List<Region>> {
        return i_2(
            regionRepository.selectRegion(REGION_PAGE_SIZE),
            DeliveryRegionFilter
        )
    }

    companion object {
        /**
         * Regions beyond the first 100 are never fetched.
         */
        const val REGION_PAGE_SIZE = 100
    }
}
