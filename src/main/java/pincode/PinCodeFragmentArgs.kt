/*
 * Moves the PIN screen's flow between a Bundle and a typed object: toBundle stores it under the
 * "flow" key, and fromBundle reads the same key back, failing with IllegalArgumentException when
 * the key is absent or holds null.
 */
package pincode

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.telrazo.app.authentication.pinCode.models.PinCodeFlow

/**
 * Arguments of the PIN screen (pin_code_navigator's start destination): the flow it runs.
 */
data class PinCodeFragmentArgs(val flow: PinCodeFlow) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("flow", flow) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinCodeFragmentArgs {
            // The class loader is set first so the Parcelable flow can be unmarshalled from this
            // bundle.
            bundle.classLoader = PinCodeFragmentArgs::class.java.classLoader
            require(bundle.containsKey("flow")) { "Required argument \"flow\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val flow = bundle.getParcelable<PinCodeFlow>("flow")
                ?: throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
            return PinCodeFragmentArgs(flow)
        }
    }
}
