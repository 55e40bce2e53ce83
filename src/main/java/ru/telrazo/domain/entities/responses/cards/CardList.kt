/*
 * Gson wrapper for a response whose cards array holds BankCard entries.
 */
package ru.telrazo.domain.entities.responses.cards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class CardList(
    @SerializedName("cards") val cards: ArrayList<BankCard>
)
