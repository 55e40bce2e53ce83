/*
 * Implements RegionApi with pass-throughs. loadRegion fetches one region by its numeric code,
 * while loadStatus hands the code to the SIM repository's confirmSim and returns that Completable
 * unchanged.
 */
package interactor.delivery

import api2.RegionApi
import data.api.RegionRepository
import data.api.SimRepository
import ru.telrazo.domain.entities.responses.region.Region
import io.reactivex.Completable
import io.reactivex.Single

internal class RegionInteractor(
    private val regionRepository: RegionRepository,
    private val simRepository: SimRepository
) : RegionApi {
    override fun loadRegion(regionCode: Int): Single<Region> {
        return regionRepository.getRegion(regionCode)
    }

    override fun loadStatus(code: String): Completable {
        return simRepository.confirmSim(code)
    }
}
