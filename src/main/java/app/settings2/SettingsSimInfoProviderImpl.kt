/*
 * Exposes settings and eSIM info through the SettingsGateway interface by delegating directly to
 * the two repositories. Settings come as an ongoing Observable stream and eSIM info as a
 * single-emission Single.
 */
package app.settings2

import data.api.SettingsRepository
import data.api.SimRepository
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import sources.SettingsGateway
import io.reactivex.Observable
import io.reactivex.Single

class SettingsSimInfoProviderImpl(
    private val settingsRepository: SettingsRepository,
    private val simRepository: SimRepository
) : SettingsGateway {

    override fun observeSettings(): Observable<PublicSettings> = settingsRepository.getSettingsStore()

    override fun observeEsimInfo(): Single<EsimInfo> = simRepository.getEsimInfo()
}
