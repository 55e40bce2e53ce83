package addfunds

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.telrazo.domain.entities.responses.order.OrderStatus

/**
 * Shared by the card payment screens of PayByCardActivity: the payment page hands the bank's
 * order status to [statusHandler], and the card list shows the success or error popup for it.
 */
class AddFundsViewModel : ViewModel() {

    val orderStatus = MutableLiveData<OrderStatus>()

    val statusHandler = StatusHandler(this)

    class StatusHandler(private val model: AddFundsViewModel) {
        fun handle(status: OrderStatus) {
            model.orderStatus.value = status
        }
    }
}
