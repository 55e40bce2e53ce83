package sources

import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import z9.h_2
import z9.l_2

/**
 * Has the same two members and signatures as SettingsSource.
 */
interface SettingsGateway {

    fun observeSettings(): h_2<PublicSettings>
    fun observeEsimInfo(): l_2<EsimInfo>
}
