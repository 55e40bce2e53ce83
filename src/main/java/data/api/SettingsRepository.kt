package data.api

import ru.telrazo.domain.entities.responses.settings.ModuleSettings
import ta.c_2
import z9.l_2

interface SettingsRepository {

    fun loadModuleSettings(): l_2<ModuleSettings>

    /**
     * Returns the settings store directly.
     */
    fun getSettingStore(): c_2
}
