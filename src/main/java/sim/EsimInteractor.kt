package sim

import io.reactivex.Observable
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import sources.SettingsSource

/**
 * The eSIM screen: the public settings (the operator app's start URL) and the eSIM description.
 */
class EsimInteractor(
    private val settingsSource: SettingsSource
) {

    fun getPublicSettings(): Observable<PublicSettings> = settingsSource.observeSettings()

    fun getEsimInfo(): Single<EsimInfo> = settingsSource.observeEsimInfo()
}
