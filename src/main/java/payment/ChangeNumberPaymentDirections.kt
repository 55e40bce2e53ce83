package payment

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.telrazo.app.R

/**
 * From the payment sheet to the next top-up sheet (one more card payment is needed).
 */
data class NextPaymentDirections(
    val phoneNumber: Long,
    val currentBalance: Float,
    val phoneNumberPrice: Int,
    val numberOfPayments: Int,
    val paymentNumber: Int
) : NavDirections {
    override fun getActionId(): Int = R.id.action_changeNumberPaymentBottomSheet_to_changeNumberTopUpBottomSheet

    override fun getArguments(): Bundle = Bundle().apply {
        putLong("phoneNumber", phoneNumber)
        putFloat("currentBalance", currentBalance)
        putInt("phoneNumberPrice", phoneNumberPrice)
        putInt("numberOfPayments", numberOfPayments)
        putInt("paymentNumber", paymentNumber)
    }
}

/**
 * From the payment sheet to the failure sheet, with the error text.
 */
data class ErrorDirections(
    val message: String,
    val goToMainScreenAfterDismiss: Boolean = true
) : NavDirections {
    override fun getActionId(): Int = R.id.action_changeNumberPaymentBottomSheet_to_changeNumberFailedBusyBottomSheet

    override fun getArguments(): Bundle = Bundle().apply {
        putString("message", message)
        putBoolean("goToMainScreenAfterDismiss", goToMainScreenAfterDismiss)
    }
}

/**
 * From the payment sheet to the save-phone sheet once the number has changed.
 */
data class PhoneChangedDirections(
    val phoneNumber: Long
) : NavDirections {
    override fun getActionId(): Int = R.id.action_changeNumberPaymentBottomSheet_to_changeNumberSavePhoneBottomSheet

    override fun getArguments(): Bundle = Bundle().apply {
        putLong("phoneNumber", phoneNumber)
    }
}
