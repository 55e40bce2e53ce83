/*
 * Gson-mapped balance response that carries preformatted display text alongside two numeric Float
 * totals, one of them named balanceTotalInRur.
 */
package ru.telrazo.domain.entities.responses.multicard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BraroNoInfo(
    @field:SerializedName("displayBalance")
    val displayBalance: String,
    @field:SerializedName("balanceTotal")
    val balanceTotal: Float,
    @field:SerializedName("balanceTotalInRur")
    val balanceTotalInRur: Float,
)
