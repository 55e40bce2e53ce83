package account.interactor

import app.api.OffersApi
import data.api.OffersRepository
import data.api.PersonalRepository
import app.di.factory2.FunctionAdapter
import io.reactivex.Single
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable
import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable
import ru.telrazo.domain.entities.responses.offer.Offers
import ru.telrazo.domain.entities.responses.personal.ProfileInfo

/** [OffersProfileInteractor] loads offers and marks the bank info as accepted in the profile.*/

class OffersProfileInteractor(
    val profileRepository: PersonalRepository,
    val offerRepository: OffersRepository
) : OffersApi {
    override fun getOffers(): Single<Offers> = offerRepository.getOffers()

    /**
     * Updates the profile with bank info accepted, then reloads it, and completes while discarding
     * every emitted item.
     */
    override fun getOffersCache(): ObservableIgnoreElementsCompletable<*> {
        return ObservableIgnoreElementsCompletable(
            SingleFlatMapObservable(
                profileRepository.updateProfile(
                    ProfileInfo(
                        isBankInfoAccept = true
                    )
                ),
                FunctionAdapter(1, ProfileLoadFunction(this))
            )
        )
    }
}
