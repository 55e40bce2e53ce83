package deliveryterms

import app.faq.interactor.FaqInteractor
import data.api.DeliveryTermsRepository
import io.reactivex.Single

/**
 * Loads the delivery terms and hands on their text.
 */
class DeliveryTermsInteractor(
    private val deliveryTermsRepository: DeliveryTermsRepository
) : FaqInteractor {

    override fun loadCategories(): Single<String> =
        deliveryTermsRepository.getDeliveryTerms().map { it.content }
}
