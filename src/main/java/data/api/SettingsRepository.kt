package data.api

import ru.telrazo.domain.entities.responses.settings.ModuleSettings
import ta.c_2
import io.reactivex.Single

interface SettingsRepository {

    fun loadModuleSettings(): Single<ModuleSettings>

    /**
     * Returns the settings store directly.
     */
    fun getSettingStore(): c_2
}
