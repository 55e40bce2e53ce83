/*
 * Implements SettingsApi by returning the settings repository's store stream unchanged, the same
 * source AgreementSettingsInteractor uses for public settings.
 */
package interactor.delivery

import api2.SettingsApi
import data.api.SettingsRepository
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import io.reactivex.Observable

class SettingsInteractor(private val settingsRepository: SettingsRepository) : SettingsApi {
    override fun loadSettings(): Observable<PublicSettings> {
        return settingsRepository.getSettingsStore()
    }
}
