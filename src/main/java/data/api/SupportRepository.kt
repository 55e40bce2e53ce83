package data.api

import ru.telrazo.domain.entities.responses.contacts.ContactInfo
import z9.l_2

interface SupportRepository {

    /**
     * Read by FeedbackContactsRepository.
     */
    fun getContactInfo(): l_2<ContactInfo>

}
