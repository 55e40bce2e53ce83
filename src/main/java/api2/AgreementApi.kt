/*
 * Fetches public settings as an observable stream and the personal agreement as a single reactive
 * result.
 */
package api2

import ru.telrazo.domain.entities.responses.offer.PersonalAgreement
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import io.reactivex.Observable
import io.reactivex.Single

interface AgreementApi {

    fun loadPublicSettings(): Observable<PublicSettings>

    fun loadPersonalAgreement(): Single<PersonalAgreement>
}
