/*
 * Parcelable navigation parameters for the code-entry screen. Each of the two variants carries a
 * phone number, and the fragment maps each one to the create-password variant of the same name.
 */
package ru.telrazo.app.authentication.enterOtp

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

sealed class AuthEnterOtpParams(open val phoneNumber: String) : Parcelable {

    @Keep
    @Parcelize
    data class ForgotPassword(
        override val phoneNumber: String
    ) : AuthEnterOtpParams(phoneNumber)

    @Keep
    @Parcelize
    data class CreatePassword(
        override val phoneNumber: String
    ) : AuthEnterOtpParams(phoneNumber)
}
