/*
 * Carries the phone number to the password screen as a navigation argument. toBundle writes it
 * under "phoneNumber" and fromBundle reads it back, so both must use the same key.
 */
package app.auth.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the password screen (auth_navigator): the phone number being signed in.
 */
data class AuthEnterPasswordArgs(val phoneNumber: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("phoneNumber", phoneNumber) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthEnterPasswordArgs {
            bundle.classLoader = AuthEnterPasswordArgs::class.java.classLoader
            // A missing key fails through require, and a null value fails through the elvis throw,
            // both with IllegalArgumentException.
            require(bundle.containsKey("phoneNumber")) { "Required argument \"phoneNumber\" is missing and does not have an android:defaultValue" }
            val phoneNumber = bundle.getString("phoneNumber")
                ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            return AuthEnterPasswordArgs(phoneNumber)
        }
    }
}
