package app.faq.interactor

import data.api.DeliveryTermsRepository
import data.api.OrderRepository
import data.api.RegionRepository
import interactor.delivery.DeliveryRegionFilter
import io.reactivex.Completable
import io.reactivex.Single
import ru.telrazo.domain.entities.requests.order.OrderBody
import ru.telrazo.domain.entities.responses.region.Region

/**
 * The SIM order screen's source (FaqQuestionPresenter, NorlaTorFragment): the regions where
 * delivery is available, the delivery terms text and the order request itself.
 */
class FaqQuestionInteractor(
    private val regionRepository: RegionRepository,
    private val deliveryTermsRepository: DeliveryTermsRepository,
    private val orderRepository: OrderRepository
) {

    fun getRegions(): Single<List<Region>> =
        regionRepository.selectRegion(REGION_PAGE_SIZE).map(DeliveryRegionFilter::invoke)

    /** The delivery terms as HTML, shown when the form's terms link is tapped. */
    fun loadQuestions(): Single<String> =
        deliveryTermsRepository.getDeliveryTerms().map { it.content }

    /** Sends the filled-in order form; completes once the request is accepted. */
    fun submitOrder(body: OrderBody): Completable = orderRepository.placeOrder(body)

    companion object {
        /** One page of up to this many regions, as the delivery region list asks for. */
        const val REGION_PAGE_SIZE = 100
    }
}
