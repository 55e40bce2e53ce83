/*
 * Exposes public settings as an Observable stream rather than a single value.
 */
package api2

import ru.telrazo.domain.entities.responses.settings.PublicSettings
import io.reactivex.Observable

interface SettingsApi {

    fun loadSettings(): Observable<PublicSettings>
}
