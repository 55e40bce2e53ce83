package ru.telrazo.domain.entities.responses.personal

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * total is a Float while displayTotal carries the text shown for it.
 */
@Keep
data class BalanceDetails(
    @SerializedName("total") val total: Float,
    @SerializedName("displayTotal") val displayTotal: String,
    @SerializedName("main_wallet") val mainWallet: Wallet,
    @SerializedName("bonus_wallet") val bonusWallet: Wallet,
    @SerializedName("technical_wallet") val technicalWallet: Wallet,
    @SerializedName("items") val items: ArrayList<SubscriptionItem>
)
