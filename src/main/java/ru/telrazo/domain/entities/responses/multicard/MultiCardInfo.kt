package ru.telrazo.domain.entities.responses.multicard

import androidx.annotation.Keep
import json.JsonName

/**
 * Some JSON keys differ from the property names: "baseProduct" maps to isBaseProduct and
 * "indicator" to isConditionsComplete. Renaming a property is safe, but the JsonName string must
 * match the key.
 */
@Keep
data class MultiCardInfo(
    @field:JsonName("hasMulticard")
    val hasMulticard: Boolean,
    @field:JsonName("baseProduct")
    val isBaseProduct: Boolean,
    @field:JsonName("amount")
    val amount: String,
    @field:JsonName("amountRaw")
    val amountRaw: Float,
    @field:JsonName("indicator")
    val isConditionsComplete: Boolean,
    @field:JsonName("threshold")
    val threshold: Float,
    @field:JsonName("datetime")
    val datetime: String,
)
