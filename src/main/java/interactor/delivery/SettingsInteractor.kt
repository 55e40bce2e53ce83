package interactor.delivery

import api2.SettingsApi
import data.api.SettingsRepository
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import z9.h_2

/**
 * Passes repository settings through unchanged.
 */
class SettingsInteractor(private val settingsRepository: SettingsRepository) : SettingsApi {
    override fun loadSettings(): h_2<PublicSettings> {
        return settingsRepository.getSettingsStore()
    }
}
