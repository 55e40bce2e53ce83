/*
 * Holds one text string that Gson reads from the JSON key content.
 */
package ru.telrazo.domain.entities.responses.terms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeliveryTerms(
    @SerializedName("content") val content: String
)
