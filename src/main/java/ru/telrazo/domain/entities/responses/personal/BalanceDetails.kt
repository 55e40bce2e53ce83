/*
 * Gson-mapped balance response with a numeric total, its display text, three separate wallets and
 * a list of subscription items.
 */
package ru.telrazo.domain.entities.responses.personal

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

@Keep
data class BalanceDetails(
    @b_2("total") val total: Float,
    @b_2("displayTotal") val displayTotal: String,
    @b_2("main_wallet") val mainWallet: Wallet,
    @b_2("bonus_wallet") val bonusWallet: Wallet,
    @b_2("technical_wallet") val technicalWallet: Wallet,
    @b_2("items") val items: ArrayList<SubscriptionItem>
)
