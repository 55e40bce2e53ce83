package app.promotions.details

import api.service.PromotionsAndNewsService
import app.presenter.BasePresenter
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse

/**
 * Details of a promotion or news item. Preloaded items are shown as they are; a promotion known
 * only by its id is loaded first ([PromoInteractor.loadPromoDetails]).
 */
class PromoOrNewsDetailsPresenter(service: PromotionsAndNewsService) :
    BasePresenter<PromoOrNewsDetailsView>() {

    /** The view state moxy looks up by the presenter's name (PromoOrNewsDetailsPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = PromoOrNewsDetailsViewState()
    }

    val promoInteractor = PromoInteractor(service)

    fun showDetails(details: PromoDetails) {
        viewState.showDetails(details)
    }

    /** A failed load hides the shimmer and shows the error, whose dialog closes the sheet. */
    fun showErrorWithRetry(error: Throwable) {
        viewState.hideLoading()
        viewState.onError(error)
    }

    class PromoInteractor(private val service: PromotionsAndNewsService) {
        fun loadPromoDetails(promoId: String): Single<PromoactionsResponse.PromoactionsItem> =
            service.getPromoaction(promoId)
    }
}
