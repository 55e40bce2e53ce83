package app.delivery2

import api2.ResultApi
import app.address.SuggestAdapter
import app.presenter.BasePresenter
import io.reactivex.internal.observers.ConsumerSingleObserver
import ru.telrazo.domain.entities.responses.suggest.Suggest

/**
 * Address suggestions for the delivery region; the screen runs one search per edit through
 * [interactor] and keeps the running one in [trackingService] so the next edit can cancel it.
 */
class DeliveryAddressPresenter(val interactor: ResultApi<List<Suggest>>) :
    BasePresenter<DeliveryAddressView>(), SuggestAdapter.SuggestClickListener {

    /** The region the addresses are searched in (the region_id extra). */
    var regionId: Int = 0

    var trackingService: ConsumerSingleObserver<*>? = null

    override fun onSuggestClick(suggest: Suggest) {
        view.showSuggestion(suggest)
    }

    /** The view state moxy looks up by the presenter's name (DeliveryAddressPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = SuggestDispatcher()
    }
}
