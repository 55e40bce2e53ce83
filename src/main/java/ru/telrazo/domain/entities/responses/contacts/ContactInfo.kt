/*
 * Gson model of a contact response: a results array of Data entries, each with support phone
 * numbers, an email, a license number and a registered address.
 */
package ru.telrazo.domain.entities.responses.contacts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class ContactInfo(@SerializedName("results") val results: ArrayList<Data>) {
    /**
     * Every Data field is nullable, so a key missing from the JSON is read as null.
     */
    @Keep
    data class Data(
        @SerializedName("client_support_tel") val client_support_tel: String?,
        @SerializedName("non_client_tel") val non_client_tel: String?,
        @SerializedName("ext_non_client_tel") val ext_non_client_tel: String?,
        @SerializedName("support_email") val support_email: String?,
        @SerializedName("license_number") val license_number: String?,
        @SerializedName("registered_address") val registered_address: String?
    )
}
