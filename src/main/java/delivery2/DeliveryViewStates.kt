package delivery2

import app.delivery.DeliveryContactView
import app.delivery2.DeliveryAddressView
import app.mvp.base.ForwardingViewState
import app.verify.DeliveryCodeView
import regions.DeliveryRegionView
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.responses.suggest.Suggest
import ru.telrazo.domain.entities.screens.DeliveryData

// Moxy view states of the SIM delivery screens whose first-commit copies (app/delivery/DeliveryDispatcher,
// regions/RegionsViewProxy, app/delivery2/SuggestDispatcher, app/verify/VerifyViewDispatcher) do not compile yet:
// screen states are kept for a view that attaches later, navigation runs once.

class DeliveryContactViewState : ForwardingViewState<DeliveryContactView>(), DeliveryContactView {
    override fun hideLoading() = kept("loading") { it.hideLoading() }
    override fun showLoading() = kept("loading") { it.showLoading() }
    override fun setButtonEnabled(isEnabled: Boolean) = kept("button") { it.setButtonEnabled(isEnabled) }
    override fun setMaxSimDeliveries(maxSimDeliveriesAvailable: Int) = kept("max") { it.setMaxSimDeliveries(maxSimDeliveriesAvailable) }
    override fun showAgreement(title: String, html: String) = once("showAgreement") { it.showAgreement(title, html) }
    override fun showDeliveryData(deliveryData: DeliveryData) = once("showDeliveryData") { it.showDeliveryData(deliveryData) }
    override fun showErrorMessage(error: String) = kept("region") { it.showErrorMessage(error) }
}

class DeliveryRegionViewState : ForwardingViewState<DeliveryRegionView>(), DeliveryRegionView {
    override fun showRegions(regions: List<Region>) = kept("regions") { it.showRegions(regions) }
    override fun showLoading() = kept("loading") { it.showLoading() }
    override fun hideLoading() = kept("loading") { it.hideLoading() }
    override fun showSelectedRegion(region: Region?) = once("showSelectedRegion") { it.showSelectedRegion(region) }
}

class DeliveryAddressViewState : ForwardingViewState<DeliveryAddressView>(), DeliveryAddressView {
    override fun showSuggestions(list: List<Suggest>) = kept("suggestions") { it.showSuggestions(list) }
    override fun showSuggestion(suggest: Suggest) = once("showSuggestion") { it.showSuggestion(suggest) }
    override fun showAddressText(address: String) = once("showAddressText") { it.showAddressText(address) }
}

class DeliveryCodeViewState : ForwardingViewState<DeliveryCodeView>(), DeliveryCodeView {
    override fun onTimerStarted() = kept("timer") { it.onTimerStarted() }
    override fun showTimer(timerValue: String) = kept("timer") { it.showTimer(timerValue) }
    override fun showResendAvailable() = kept("timer") { it.showResendAvailable() }
    override fun showErrorMessage(message: String) = kept("title") { it.showErrorMessage(message) }
    override fun showGenericError() = once("showGenericError") { it.showGenericError() }
    override fun navigateToOrder(orderId: Int) = once("navigateToOrder") { it.navigateToOrder(orderId) }
}
