/*
 * Gson-mapped payload carrying one phone value as a plain string.
 */
package ru.telrazo.domain.entities.responses.mnp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MNPBodyCheckNumber(
    @SerializedName("phone")
    val phone: String,
)
