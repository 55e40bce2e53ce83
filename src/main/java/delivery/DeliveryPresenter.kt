package delivery

import api2.RegionApi
import app.presenter.BasePresenter
import ru.telrazo.domain.entities.screens.DeliveryData

class DeliveryPresenter(
    val interactor: RegionApi
) : BasePresenter<DeliveryView>() {

    /**
     * Empty strings until the user fills them in.
     */
    var address: String = ""
    var comment: String = ""

    lateinit var deliveryData: DeliveryData
    /**
     * Zero until a region has been loaded.
     */
    var externalKey: Int = 0

    var promoCode: String = ""

    /** Shows the region's delivery terms for the time of day (RegionSelectCallback). */
    fun regionsDialog(region: ru.telrazo.domain.entities.responses.region.Region) = RegionSelectCallback(this)(region)

    fun loadAddressesError(error: Throwable) = RetryErrorCallback(this)(error)

    /** The view under the name the region callbacks use. */
    val d: DeliveryView get() = view

    /**
     * The details step's confirm runs the delivery-order click (ClickDispatcher kind 17) on the
     * details screen this presenter serves: a blank address with no picked suggestion shows
     * delivery_info_address_blank and sends nothing; otherwise, with the chosen date and time on the
     * order, the confirmation code is asked for by SMS and the code screen opens. The promo code and
     * comment typed on this screen go on the order first.
     */
    fun deliver() {
        deliveryData.promo = promoCode
        deliveryData.comment = comment
        attachedViews.filterIsInstance<ru.telrazo.app.ui.tutorial.delivery.info.DeliveryInfoActivity>()
            .forEach { app.authentication.password.ClickDispatcher(17, it).onClick(null) }
    }

    /** The delivery date and time the user chose (null until chosen). */
    var deliveryDate: String? = null
    var deliveryTime: String? = null

    /** The view state moxy looks up by the presenter's name (DeliveryPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = DeliveryViewDispatcher()
    }
}
