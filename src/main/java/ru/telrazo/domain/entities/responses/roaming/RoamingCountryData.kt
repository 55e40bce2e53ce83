package ru.telrazo.domain.entities.responses.roaming

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
data class RoamingCountryData(
    @SerializedName("countries_data")
    val countries_data: List<RoamingOptionsCountry>
) {
    @Keep
    @Parcelize
    data class RoamingOptionsCountry(
        @SerializedName("name_ru")
        val name_ru : String?,
        @SerializedName("order")
        val order : Int?
    ) : Parcelable
}
