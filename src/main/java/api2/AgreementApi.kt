package api2

import ru.telrazo.domain.entities.responses.offer.PersonalAgreement
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import z9.h_2
import z9.l_2

interface AgreementApi {

    fun loadPublicSettings(): h_2<PublicSettings?>

    /**
     * Loads the agreement, separately from the public settings.
     */
    fun loadPersonalAgreement(): l_2<PersonalAgreement>
}
