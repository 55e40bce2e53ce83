/*
 * Supplies contact information as a Single that emits one ContactInfo.
 */
package contacts

import ru.telrazo.domain.entities.responses.contacts.ContactInfo
import io.reactivex.Single

interface ContactInfoSource {
    fun getContactInfo(): Single<ContactInfo>
}
