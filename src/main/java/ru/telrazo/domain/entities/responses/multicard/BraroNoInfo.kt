package ru.telrazo.domain.entities.responses.multicard

import androidx.annotation.Keep
import json.JsonName

/**
 * Keep stops shrinking from renaming or dropping this class. displayBalance is a ready-made string
 * held apart from the two Float totals.
 */
@Keep
data class BraroNoInfo(
    @field:JsonName("displayBalance")
    val displayBalance: String,
    @field:JsonName("balanceTotal")
    val balanceTotal: Float,
    @field:JsonName("balanceTotalInRur")
    val balanceTotalInRur: Float,
)
