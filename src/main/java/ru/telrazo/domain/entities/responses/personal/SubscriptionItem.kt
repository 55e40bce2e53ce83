/*
 * Holds a subscription's amount and liveAmount from JSON and derives text for each plus an integer
 * percentage of amount that liveAmount covers.
 */
package ru.telrazo.domain.entities.responses.personal

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionItem(
    @SerializedName("liveAmount")
    val liveAmount: Float?,
    @SerializedName("amount")
    val amount: Float?,
    @SerializedName("counter")
    val counter: Counter
) {
    // Whole values are shown without a fractional part
    val amountText: String
        get() {
            if (amount == null) return ""

            // Float % 1 is nonzero only when there is a fractional part, so 12.5 stays "12.5"
            // while 12.0 becomes "12".
            return if (amount % 1 != 0f) {
                amount.toString()
            } else {
                amount.toInt().toString()
            }
        }

    val liveAmountText: String
        get() {
            // Same formatting as amountText, and a null liveAmount gives an empty string.
            if (liveAmount == null) return ""

            return if (liveAmount % 1 != 0f) {
                liveAmount.toString()
            } else {
                liveAmount.toInt().toString()
            }
        }

    // Percentage of amount used by liveAmount
    val progressValue: Int
        get() {
            val first = liveAmount ?: 0f
            val second = amount ?: 0f
            // Null or non-positive values give 0; otherwise the result is truncated, so 30 of 120
            // gives 25, and a liveAmount above amount exceeds 100.
            return if (first <= 0f || second <= 0f) {
                0
            } else {
                (first / (second / 100f)).toInt()
            }
        }
}
