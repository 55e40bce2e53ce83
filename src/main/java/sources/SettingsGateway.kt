/*
 * Settings and eSIM source whose loadSettings and getEsimInfo default to the observe methods, so
 * implementers need only supply observeSettings and observeEsimInfo.
 */
package sources

import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import io.reactivex.Observable
import io.reactivex.Single

interface SettingsGateway {

    fun observeSettings(): Observable<PublicSettings>
    fun observeEsimInfo(): Single<EsimInfo>

    /** The names the eSIM support screen calls them by. */
    fun loadSettings(): Observable<PublicSettings> = observeSettings()

    fun getEsimInfo(): Single<EsimInfo> = observeEsimInfo()
}
