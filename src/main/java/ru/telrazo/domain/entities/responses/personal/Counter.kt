/*
 * Gson-mapped response that holds a single counter name.
 */
package ru.telrazo.domain.entities.responses.personal

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Counter(
    @SerializedName("name") val name: String
)
