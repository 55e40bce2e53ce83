/*
 * Reads the payment sheet's one required argument from its navigation Bundle.
 */
package payment

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentParams

/**
 * Arguments of ChangeNumberPaymentBottomSheet: the order and amounts of the current top-up.
 */
data class ChangeNumberPaymentBottomSheetArgs(
    val params: ChangeNumberPaymentParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeNumberPaymentBottomSheetArgs {
            // Set before reading so the Parcelable can be unmarshalled with this app's class
            // loader.
            bundle.classLoader = ChangeNumberPaymentBottomSheetArgs::class.java.classLoader
            // An absent key and a null value both end in IllegalArgumentException; there is no
            // default.
            val params = bundle.getParcelable<ChangeNumberPaymentParams>("params")
                ?: throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            return ChangeNumberPaymentBottomSheetArgs(params)
        }
    }
}
