/*
 * Supplies the region list for delivery screens. Each call asks the repository to select regions
 * with REGION_PAGE_SIZE, then drops every region without delivery through DeliveryRegionFilter.
 */
package interactor.delivery

import api2.RequestSource
import data.api.RegionRepository
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.region.Region

internal class RegionListInteractor(private val regionRepository: RegionRepository) :
    RequestSource<List<Region>> {
    override fun loadCurrentRequest(): Single<List<Region>> {
        return regionRepository.selectRegion(REGION_PAGE_SIZE)
            .map(DeliveryRegionFilter::invoke)
    }

    companion object {
        const val REGION_PAGE_SIZE = 100
    }
}
