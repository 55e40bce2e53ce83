/*
 * Maps one roaming destination from JSON. Every field is a var with a default, so any key missing
 * from the response keeps an empty string, zero or false.
 */
package ru.telrazo.domain.entities.responses.roaming

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RoamingData(
    @b_2("id")
    var id: Int = 0,
    @b_2("name_ru")
    var name_ru: String = "",
    @b_2("name_en")
    var name_en: String = "",
    @b_2("flag")
    var flag: String = "",
    @b_2("is_popular")
    var is_popular: Boolean = false,
    @b_2("type")
    var type: Int = 0
)
