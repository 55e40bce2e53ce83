/*
 * Fulfils SettingsSource by forwarding to the settings and SIM repositories unchanged. Settings
 * come as a continuing Observable, while eSIM info arrives once through a Single.
 */
package app.settings2

import data.api.SettingsRepository
import data.api.SimRepository
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import sources.SettingsSource
import io.reactivex.Observable
import io.reactivex.Single

class SettingsSimProviderImpl(
    private val settingsRepository: SettingsRepository,
    private val simRepository: SimRepository
) : SettingsSource {

    override fun observeSettings(): Observable<PublicSettings> = settingsRepository.getSettingsStore()

    override fun observeEsimInfo(): Single<EsimInfo> = simRepository.getEsimInfo()
}
