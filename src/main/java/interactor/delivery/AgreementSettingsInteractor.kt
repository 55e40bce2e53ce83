package interactor.delivery

import api2.AgreementApi
import data.api.OffersRepository
import data.api.SettingsRepository
import ru.telrazo.domain.entities.responses.offer.PersonalAgreement
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import z9.h_2
import z9.l_2

/**
 * Groups public settings and personal agreement loading for one screen.
 */
class AgreementSettingsInteractor(
    private val settingsRepository: SettingsRepository,
    private val offerRepository: OffersRepository
) :
    AgreementApi {
    override fun loadPublicSettings(): h_2<PublicSettings> {
        return settingsRepository.getSettingsStore()
    }

    override fun loadPersonalAgreement(): l_2<PersonalAgreement> {
        return offerRepository.getPersonalAgreement()
    }
}
