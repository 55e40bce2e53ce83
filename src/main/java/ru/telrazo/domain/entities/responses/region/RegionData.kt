package ru.telrazo.domain.entities.responses.region

import androidx.annotation.Keep
import j8.b_2

/**
 * Maps the JSON "results" array onto regionList through the b_2 field annotation.
 */
@Keep
data class RegionData(
    @field:b_2("results")
    val regionList : List<Region>
)
