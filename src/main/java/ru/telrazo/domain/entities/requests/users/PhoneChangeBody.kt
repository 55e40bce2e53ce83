/*
 * Gson body carrying one nullable phone, written under the key phone.
 */
package ru.telrazo.domain.entities.requests.users

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PhoneChangeBody(
        @field:SerializedName("phone")
        var phone: String?
)
