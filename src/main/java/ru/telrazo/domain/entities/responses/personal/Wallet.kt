/*
 * Named wallet entry parsed from JSON, where value stays a string and unitType may be null.
 */
package ru.telrazo.domain.entities.responses.personal

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Wallet(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
    @SerializedName("unitType") val unitType: String?,
)
