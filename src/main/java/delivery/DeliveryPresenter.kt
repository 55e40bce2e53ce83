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

    var deliveryData: DeliveryData? = null
    /**
     * Zero until a region has been loaded.
     */
    var externalKey: Int = 0
}
