/*
 * Holds a Gson-parsed list of roaming countries, each with a nullable Russian name and a nullable
 * sort order.
 */
package ru.telrazo.domain.entities.responses.roaming

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

import kotlinx.parcelize.Parcelize

@Keep
data class RoamingCountryData(
    @b_2("countries_data")
    val countries_data: List<RoamingOptionsCountry>
) {
    @Keep
    @Parcelize
    data class RoamingOptionsCountry(
        @b_2("name_ru")
        val name_ru : String?,
        @b_2("order")
        val order : Int?
    ) : Parcelable
}
