package app.settings2

import data.api.SettingsRepository
import data.api.SimRepository
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import sources.SettingsGateway
import z9.h_2
import z9.l_2

/**
 * Delegates exactly like SettingsSimProviderImpl, but is exposed as SettingsGateway. Both read the
 * same two repositories.
 */
class SettingsSimInfoProviderImpl(
    private val settingsRepository: SettingsRepository,
    private val simRepository: SimRepository
) : SettingsGateway {

    override fun observeSettings(): h_2<PublicSettings> = settingsRepository.settingsStore

    override fun observeEsimInfo(): l_2<EsimInfo> = simRepository.getEsimInfo()
}
