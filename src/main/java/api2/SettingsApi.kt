package api2

import ru.telrazo.domain.entities.responses.settings.PublicSettings
import z9.h_2

interface SettingsApi {

    /**
     * The loaded settings may be null.
     */
    fun loadSettings(): h_2<PublicSettings?>
}
