/*
 * Loads offers and records acceptance of banking information. The acceptance path first updates
 * the profile, then reloads it through ProfileLoadFunction, and exposes only completion or error.
 */
package account.interactor

import app.api.OffersApi
import data.api.OffersRepository
import data.api.PersonalRepository
import io.reactivex.Completable
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.personal.ProfileInfo

/** [OffersProfileInteractor] loads offers and marks the bank info as accepted in the profile.*/

class OffersProfileInteractor(
    val profileRepository: PersonalRepository,
    val offerRepository: OffersRepository
) : OffersApi {
    override fun getOffers(): Single<Offers> = offerRepository.getOffers()

    /**
     * Completes once the reloaded profile stream completes; an error from either the update or the
     * reload fails the Completable.
     */
    override fun getOffersCache(): Completable {
        return profileRepository.updateProfile(
                    ProfileInfo(
                        acceptBankingInformation = true
                    )
                )
            .flatMapObservable(ProfileLoadFunction(this)::invoke)
            .ignoreElements()
    }
}
