package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.telrazo.domain.entities.responses.order.OrderStatus

/**
 * Activity-scoped holder of the card payment result, so it outlives the payment sheet.
 */
class ChangeNumberPaymentViewModel : ViewModel() {
    private val mutableResult = MutableLiveData<OrderStatus>()

    val result: LiveData<OrderStatus> get() = mutableResult

    fun sendResult(status: OrderStatus) {
        mutableResult.value = status
    }
}
