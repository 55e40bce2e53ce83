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
     * Puts the promo code and comment on the order, asks for a confirmation code by SMS to the
     * order's phone, then goes on to the code screen.
     */
    fun deliver() {
        deliveryData.promo = promoCode
        deliveryData.comment = comment
        view.showProgress()
        interactor.loadStatus(deliveryData.phone)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                view.hideProgress()
                view.showDeliveryData(deliveryData)
            }, {
                view.hideProgress()
                handleError(it, null)
            })
            .also { disposables.add(it) }
    }

    /** The delivery date and time the user chose (null until chosen). */
    var deliveryDate: String? = null
    var deliveryTime: String? = null

    /** The view state moxy looks up by the presenter's name (DeliveryPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = DeliveryViewDispatcher()
    }
}
