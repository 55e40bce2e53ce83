package interactor.delivery

import api2.RegionApi
import data.api.RegionRepository
import data.api.SimRepository
import ru.telrazo.domain.entities.responses.region.Region
import z9.b_2
import z9.l_2

/**
 * Single-region lookup plus status check, sharing the same confirmSim call as SIM ordering.
 */
internal class RegionInteractor(
    private val regionRepository: RegionRepository,
    private val simRepository: SimRepository
) : RegionApi {
    override fun loadRegion(regionCode: Int): l_2<Region> {
        return regionRepository.getRegion(regionCode)
    }

    override fun loadStatus(code: String): b_2 {
        return simRepository.confirmSim(code)
    }
}
