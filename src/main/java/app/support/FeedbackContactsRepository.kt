package app.support

import contacts.ContactInfoSource
import data.api.FeedbackRepository
import data.api.SupportRepository
import ru.telrazo.domain.entities.responses.contacts.ContactInfo
import io.reactivex.Single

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
    override val contactInfo: Single<ContactInfo> get() = supportRepository.getContactInfo()
}
