/*
 * Serves ContactInfoSource by passing each request straight to SupportRepository.getContactInfo.
 * The FeedbackRepository it is given is kept as a property but not called here.
 */
package app.support

import contacts.ContactInfoSource
import data.api.FeedbackRepository
import data.api.SupportRepository
import ru.telrazo.domain.entities.responses.contacts.ContactInfo
import io.reactivex.Single

class FeedbackContactsRepository(
    val feedbackRepository: FeedbackRepository,
    val supportRepository: SupportRepository
) : ContactInfoSource {

    /**
     * Each call makes a fresh request.
     */
    override fun getContactInfo(): Single<ContactInfo> = supportRepository.getContactInfo()
}
