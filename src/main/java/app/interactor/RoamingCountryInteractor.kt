/*
 * Backs RoamingApi with plain delegation to three repositories: a tip lookup under a fixed key,
 * adding or removing a product through the personal repository, and roaming data for one country.
 * It keeps no state of its own and maps none of the results.
 */
package app.interactor

import api.RoamingApi
import data.api.PersonalRepository
import data.api.RoamingRepository
import data.api.TipRepository
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData
import ru.telrazo.domain.entities.responses.tip.Tip
import io.reactivex.Single

class RoamingCountryInteractor(
        private val profileRepository: PersonalRepository,
        private val roamingRepository: RoamingRepository,
        private val tipRepository: TipRepository
) : RoamingApi {
    /**
     * The tip key is a fixed string, so this lookup takes no input from the caller.
     */
    override fun getCurrentRoaming(): Single<Tip> =
        tipRepository.getTip("Unlimited_Internet")


    override fun getRoamingChange(replaceProductId: Int): Single<ProductChange> {
        return profileRepository.addProduct(replaceProductId)
    }

    override fun getRoamingChangeStatus(roamingId: Int): Single<ProductChange> {
        return profileRepository.removeProduct(roamingId)
    }
    override fun getRoamingCountryData(countryId: Int): Single<RoamingCountryData> {
        return roamingRepository.getRoamingCountryData(countryId)
    }

}
