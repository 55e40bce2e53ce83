package app.settings2

import data.api.SettingsRepository
import data.api.SimRepository
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import sources.SettingsSource
import z9.h_2
import z9.l_2

/**
 * Holds no state of its own. Each call returns the repository's stream for settings or eSIM info.
 */
class SettingsSimProviderImpl(
    private val settingsRepository: SettingsRepository,
    private val simRepository: SimRepository
) : SettingsSource {

    override fun observeSettings(): h_2<PublicSettings> = settingsRepository.settingsStore

    override fun observeEsimInfo(): l_2<EsimInfo> = simRepository.getEsimInfo()
}
