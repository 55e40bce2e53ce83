package ru.telrazo.domain.entities.responses.quamenex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * total is a separate field from phoneNumberList, so it need not equal the list size.
 */
@Keep
data class BeautifulPhoneNumbersResponse(
        @SerializedName("total")
        val total: Int,
        @SerializedName("list")
        val phoneNumberList: List<PhoneNumber>
) {
    /**
     * The phoneNumber property is tagged "id", and phoneNumberTypeId is tagged "type".
     */
    @Keep
    data class PhoneNumber(
            @SerializedName("id")
            val phoneNumber: Long,
            @SerializedName("type")
            val phoneNumberTypeId: Int
    )
}
