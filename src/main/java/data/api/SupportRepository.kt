/*
 * Loads the support contact info as one Single.
 */
package data.api

import ru.telrazo.domain.entities.responses.contacts.ContactInfo
import io.reactivex.Single

interface SupportRepository {

    fun getContactInfo(): Single<ContactInfo>

}
