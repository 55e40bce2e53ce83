/*
 * Passes roaming queries straight to RoamingService: the list of country data, the product data
 * for one country id, and a single country by id, with no caching or mapping.
 */
package app.repository

import api.service.RoamingService
import data.api.RoamingRepository
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import ru.telrazo.domain.entities.responses.roaming.RoamingData

class RoamingRepositoryImpl(val roamingApi: RoamingService) : RoamingRepository {
    override fun getRoamingData(): Single<ArrayList<RoamingData>> = roamingApi.getRoamingCountries()
    override fun getRoamingCountryData(countryId: Int) = roamingApi.getProductCountries(countryId)
    override fun getRoamingCountry(id: Int): Single<RoamingCountry> = roamingApi.getRoamingCountry(id)
}
