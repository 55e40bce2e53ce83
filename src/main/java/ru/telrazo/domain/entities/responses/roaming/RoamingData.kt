package ru.telrazo.domain.entities.responses.roaming

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a missing field yields zero, empty string or false rather than
 * null.
 */
@Keep
data class RoamingData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name_ru")
    var name_ru: String = "",
    @SerializedName("name_en")
    var name_en: String = "",
    @SerializedName("flag")
    var flag: String = "",
    @SerializedName("is_popular")
    var is_popular: Boolean = false,
    @SerializedName("type")
    var type: Int = 0
)
