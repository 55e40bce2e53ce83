/*
 * Gson model for a list of numbers, with a total read from its own key rather than taken from the
 * list size.
 */
package ru.telrazo.domain.entities.responses.quamenex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BeautifulPhoneNumbersResponse(
        @b_2("total")
        val total: Int,
        @b_2("list")
        val phoneNumberList: List<PhoneNumber>
) {
    /**
     * The key id holds the number itself as a Long, and the key type fills phoneNumberTypeId.
     */
    @Keep
    data class PhoneNumber(
            @b_2("id")
            val phoneNumber: Long,
            @b_2("type")
            val phoneNumberTypeId: Int
    )
}
