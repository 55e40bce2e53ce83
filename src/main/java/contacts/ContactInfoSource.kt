package contacts

import ru.telrazo.domain.entities.responses.contacts.ContactInfo
import z9.l_2

interface ContactInfoSource {
    /**
     * Returns the contact info wrapped in l_2; callers consume it through that type.
     */
    fun getContactInfo(): l_2<ContactInfo>
}
