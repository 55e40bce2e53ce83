package app.faq.interactor

import data.api.CatalogRepository
import data.api.DeliveryTermsRepository
import data.api.RegionRepository
import interactor.delivery.DeliveryRegionFilter
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.region.Region

/**
 * The region list of the order screen (FaqQuestionPresenter): the regions where delivery is
 * available. Built with the delivery terms and number catalog repositories of the same screen.
 */
class FaqQuestionInteractor(
    private val regionRepository: RegionRepository,
    private val deliveryTermsRepository: DeliveryTermsRepository,
    private val catalogRepository: CatalogRepository
) {

    fun loadQuestions(): Single<List<Region>> =
        regionRepository.selectRegion(REGION_PAGE_SIZE).map(DeliveryRegionFilter::invoke)

    companion object {
        /** One page of up to this many regions, as the delivery region list asks for. */
        const val REGION_PAGE_SIZE = 100
    }
}
