/*
 * Implements ProductChangeApi with plain delegation: a tip lookup under a fixed key, adding and
 * removing products by id through the personal repository, and a roaming country lookup by short
 * code. It makes the same repository calls as the roaming country interactor but exposes them
 * under different method names.
 */
package app.interactor

import api.ProductChangeApi
import data.api.PersonalRepository
import data.api.RoamingRepository
import data.api.TipRepository
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import ru.telrazo.domain.entities.responses.tip.Tip
import io.reactivex.Single

class RoamingInteractor(
        private val profileRepository: PersonalRepository,
        private val roamingRepository: RoamingRepository,
        private val tipRepository: TipRepository
) : ProductChangeApi {
    override fun getCurrentProduct(): Single<Tip> {
        // Uses the same fixed tip key as the other interactors in this package.
        return tipRepository.getTip("Unlimited_Internet")
    }

    override fun getProductChange(id: Int): Single<ProductChange> {
        return profileRepository.addProduct(id)
    }

    override fun getProductChangeStatus(id: Int): Single<ProductChange> {
        return profileRepository.removeProduct(id)
    }

    override fun getRoamingCountry(shortCode: Int): Single<RoamingCountry> {
        return roamingRepository.getRoamingCountry(shortCode)
    }

}
