package app.topup.number

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of ChangeNumberTopUpBottomSheet, read from the keys its actions put
 * (ChangeNumberTopUpBottomSheetAction, ActionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet):
 * the chosen number (it identifies the order), the balance so far, the number's price, how many
 * top-ups are needed and which one this is.
 */
data class ChangeNumberViewModel(
    val orderId: Long,
    val minAmount: Float,
    val totalAmount: Int,
    val paymentCount: Int,
    val paymentNumber: Int
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putLong("phoneNumber", orderId)
        putFloat("currentBalance", minAmount)
        putInt("phoneNumberPrice", totalAmount)
        putInt("numberOfPayments", paymentCount)
        putInt("paymentNumber", paymentNumber)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeNumberViewModel {
            bundle.classLoader = ChangeNumberViewModel::class.java.classLoader
            for (key in arrayOf("phoneNumber", "currentBalance", "phoneNumberPrice")) {
                require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
            }
            return ChangeNumberViewModel(
                orderId = bundle.getLong("phoneNumber"),
                minAmount = bundle.getFloat("currentBalance"),
                totalAmount = bundle.getInt("phoneNumberPrice"),
                paymentCount = bundle.getInt("numberOfPayments", 1),
                paymentNumber = bundle.getInt("paymentNumber", 1)
            )
        }
    }
}
