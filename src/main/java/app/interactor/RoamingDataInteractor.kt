/*
 * Implements RoamingDataApi by returning the roaming repository's data list directly, without
 * filtering or mapping it.
 */
package app.interactor

import api.RoamingDataApi
import data.api.RoamingRepository
import ru.telrazo.domain.entities.responses.roaming.RoamingData
import io.reactivex.Single

class RoamingDataInteractor(
        private val roamingRepository: RoamingRepository
) : RoamingDataApi {
    override fun getRoamingData(): Single<ArrayList<RoamingData>> {
        return roamingRepository.getRoamingData()
    }
}
