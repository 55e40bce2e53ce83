/*
 * Gson-mapped payload pairing an integer mnpId with a date that stays a raw, unparsed string.
 */
package ru.telrazo.domain.entities.responses.mnp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MNPBodyCheckDate(
    @SerializedName("mnpId")
    val mnpId: Int,
    @SerializedName("date")
    val date: String,
)
