package app.repository

import api.service.ListsApi
import ru.telrazo.domain.entities.responses.contacts.ContactInfo

/**
 * Returns the contact info request from the lists API unchanged.
 */
class ContactsRepository(
    private val listApi: ListsApi,
) : data.api.SupportRepository {
    override fun getContactInfo(): io.reactivex.Single<ContactInfo> {
        return listApi.getContactInfo()
    }
}
