package app.topup.number

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.telrazo.app.R
import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentParams

/**
 * From the top-up sheet to the card payment sheet, with the order and the amounts of this top-up.
 */
data class PaymentScreenAction(
    val params: ChangeNumberPaymentParams
) : NavDirections {
    override fun getActionId(): Int = R.id.action_changeNumberTopUpBottomSheet_to_changeNumberPaymentBottomSheet

    override fun getArguments(): Bundle = Bundle().apply {
        putParcelable("params", params)
    }
}
