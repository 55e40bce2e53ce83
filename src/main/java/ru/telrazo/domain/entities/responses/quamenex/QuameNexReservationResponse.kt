/*
 * Reservation reply in which Gson maps snake_case keys to camelCase fields; expire_at stays a raw
 * String and cost stays an Int.
 */
package ru.telrazo.domain.entities.responses.quamenex

import com.google.gson.annotations.SerializedName as b_2

data class QuameNexReservationResponse(
        @b_2("expire_at")
        val expireAt: String,
        @b_2("msisdn")
        val msisdn: Long,
        @b_2("subscription_id")
        val subscriptionId: Long,
        @b_2("cost")
        val cost: Int
)
