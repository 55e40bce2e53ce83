package ru.telrazo.domain.entities.requests.users

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only phone is required here; password and acceptBankingInformation default to null.
 */
@Keep
class PasswordRequestBody(
        @field:SerializedName("phone")
        var phone: String?,
        @field:SerializedName("password")
        var password: String? = null,
        @field:SerializedName("acceptBankingInformation")
        var acceptBankingInformation: String? = null
)
