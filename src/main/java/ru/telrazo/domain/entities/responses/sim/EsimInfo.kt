/*
 * Gson model pairing a name with its text from same-named JSON keys.
 */
package ru.telrazo.domain.entities.responses.sim

import com.google.gson.annotations.SerializedName as b_2

data class EsimInfo(
    @b_2("name") val name: String,
    @b_2("text") val text: String
)
