/*
 * Mirrors PasswordChange field for field, for a phone-change outcome. Any missing JSON key leaves
 * its field null.
 */
package ru.telrazo.domain.entities.responses.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class PhoneChange {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("username")
    var username: String? = null

    @SerializedName("result")
    var result: Boolean? = null

    @SerializedName("error")
    var error: String? = null
}
