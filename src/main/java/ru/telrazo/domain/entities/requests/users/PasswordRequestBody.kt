/*
 * Gson body with a nullable phone that callers must pass, while password and
 * acceptBankingInformation default to null; @field puts each key on the backing field.
 */
package ru.telrazo.domain.entities.requests.users

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
class PasswordRequestBody(
        @field:b_2("phone")
        var phone: String?,
        @field:b_2("password")
        var password: String? = null,
        @field:b_2("acceptBankingInformation")
        var acceptBankingInformation: String? = null
)
