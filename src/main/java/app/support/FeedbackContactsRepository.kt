package app.support

import contacts.ContactInfoSource
import data.api.FeedbackRepository
import data.api.SupportRepository
import ru.telrazo.domain.entities.responses.contacts.ContactInfo
import z9.l_2

/**
 * feedbackRepository is held but contact info comes only from supportRepository.
 */
class FeedbackContactsRepository(
    val feedbackRepository: FeedbackRepository,
    val supportRepository: SupportRepository
) : ContactInfoSource {

    /**
     * A getter, so each read makes a fresh request.
     */
    override val contactInfo: l_2<ContactInfo> get() = supportRepository.getContactInfo()
}
