package data.api

import io.reactivex.Observable
import ru.telrazo.domain.entities.responses.settings.ModuleSettings
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import io.reactivex.Single

interface SettingsRepository {

    fun getModuleSettings(): Single<ModuleSettings>

    /**
     * The public settings, loaded once and then kept.
     */
    fun getSettingsStore(): Observable<PublicSettings>
}
