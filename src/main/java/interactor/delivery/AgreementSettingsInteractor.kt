/*
 * Implements AgreementApi by handing each call straight to a repository: public settings come from
 * the settings store stream and the personal agreement comes from the offers repository, with no
 * mapping or caching here.
 */
package interactor.delivery

import api2.AgreementApi
import data.api.OffersRepository
import data.api.SettingsRepository
import ru.telrazo.domain.entities.responses.offer.PersonalAgreement
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import io.reactivex.Observable
import io.reactivex.Single

class AgreementSettingsInteractor(
    private val settingsRepository: SettingsRepository,
    private val offerRepository: OffersRepository
) :
    AgreementApi {
    override fun loadPublicSettings(): Observable<PublicSettings> {
        return settingsRepository.getSettingsStore()
    }

    override fun loadPersonalAgreement(): Single<PersonalAgreement> {
        return offerRepository.getPersonalAgreement()
    }
}
