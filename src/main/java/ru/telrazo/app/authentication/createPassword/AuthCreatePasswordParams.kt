/*
 * Parcelable navigation parameters for the create-password screen, as a sealed pair of variants
 * that each carry only a phone number.
 */
package ru.telrazo.app.authentication.createPassword

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

sealed class AuthCreatePasswordParams(
    open val phoneNumber: String
) : Parcelable {

    @Keep
    @Parcelize
    data class ForgotPassword(
        override val phoneNumber: String
    ) : AuthCreatePasswordParams(phoneNumber)

    @Keep
    @Parcelize
    data class CreatePassword(
        override val phoneNumber: String
    ) : AuthCreatePasswordParams(phoneNumber)
}
