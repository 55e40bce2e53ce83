/*
 * Minimal contract: an Observable of PublicSettings and a Single EsimInfo result.
 */
package sources

import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import io.reactivex.Observable
import io.reactivex.Single

interface SettingsSource {

    fun observeSettings(): Observable<PublicSettings>

    fun observeEsimInfo(): Single<EsimInfo>
}
