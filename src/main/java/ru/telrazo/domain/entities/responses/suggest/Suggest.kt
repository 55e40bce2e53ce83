/*
 * Address suggestion wrapper whose Data holds the address parts as strings that default to empty.
 */
package ru.telrazo.domain.entities.responses.suggest

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class Suggest(
    @SerializedName("data")
    val data: Data,
) : Serializable {
    /**
     * Data fields carry no SerializedName, so Gson matches JSON keys to the property names as
     * written, such as regionType or houseTypeFull. Data must also be Serializable, because
     * serializing a Suggest reaches it through the data field.
     */
    @Keep
    data class Data(
        val index: String = "",
        val country: String = "",
        val region: String = "",
        val regionType: String = "",
        val city: String = "",
        val cityType: String = "",
        val district: String = "",
        val districtType: String = "",
        val street: String = "",
        val streetType: String = "",
        val building: String = "",
        val buildingTypeFull: String = "",
        val buildingTypeShort: String = "",
        val house: String = "",
        val houseTypeFull: String = "",
        val houseTypeShort: String = "",
        val flat: String = "",
        val flatTypeFull: String = "",
        val flatTypeShort: String = "",
    ) : Serializable
}
