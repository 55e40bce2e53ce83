package ru.telrazo.domain.entities.responses.quamenex

import com.google.gson.annotations.SerializedName

/**
 * msisdn and subscriptionId are Long, and expireAt stays an unparsed String.
 */
data class QuameNexReservationResponse(
        @SerializedName("expire_at")
        val expireAt: String,
        @SerializedName("msisdn")
        val msisdn: Long,
        @SerializedName("subscription_id")
        val subscriptionId: Long,
        @SerializedName("cost")
        val cost: Int
)
