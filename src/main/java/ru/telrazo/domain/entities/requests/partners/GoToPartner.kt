/*
 * Gson body that carries shortcut and platform strings, with shortcut written under the JSON key
 * short_cut.
 */
package ru.telrazo.domain.entities.requests.partners

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoToPartner(
    @field:SerializedName("short_cut")
    val shortcut: String,
    @field:SerializedName("platform")
    val platform: String
)
