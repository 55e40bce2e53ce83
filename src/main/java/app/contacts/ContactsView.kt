/*
 * View contract for a contacts screen that receives one contact's data to display.
 */
package app.contacts

import app.events.BaseView
import ru.telrazo.domain.entities.responses.contacts.ContactInfo

interface ContactsView : BaseView {

    fun showContact(contact: ContactInfo.Data)
}
