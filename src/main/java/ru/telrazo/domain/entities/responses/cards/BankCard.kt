/*
 * Gson model of one bank card in a card list; the two mutable flags are local state and are not
 * parsed.
 */
package ru.telrazo.domain.entities.responses.cards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

@Keep
data class BankCard(
    @SerializedName("cardUID") val cardUID: String,
    @SerializedName("cardNumber") val cardNumber: String,
    @SerializedName("expDate") val expDate: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("brandName") val brandName: String,
    @SerializedName("alias") val alias: String,
    @Transient @SerializedName("expanded") var expanded: Boolean,
    @Transient @SerializedName("autoPayment") var autoPayment: Boolean
)
