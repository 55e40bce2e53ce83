/*
 * Gson model for a reply whose suggestions array is read into list.
 */
package ru.telrazo.domain.entities.responses.suggest

import com.google.gson.annotations.SerializedName

data class Suggestions(
    @SerializedName("suggestions")
    val list: List<Suggest>,
)
