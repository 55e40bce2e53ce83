/*
 * Wraps a response whose "results" array Gson parses into Region objects.
 */
package ru.telrazo.domain.entities.responses.region

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegionData(
    @field:SerializedName("results")
    val regionList : List<Region>
)
