package sources

import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import z9.h_2
import z9.l_2

/**
 * Settings and eSIM info come back in different result types.
 */
interface SettingsSource {

    fun observeSettings(): h_2<PublicSettings>

    fun observeEsimInfo(): l_2<EsimInfo>
}
