package ru.telrazo.domain.entities.responses.settings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from code shrinking so this class and its fields keep their names. Both lists hold the same
 * Module type.
 */
@Keep
data class ModuleSettings(
    @SerializedName("sectionSettings") val sectionSettings: ArrayList<Module>,
    @SerializedName("widgetSettings") val widgetSettings: ArrayList<Module>,
) {
    data class Module(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("order") val order: Int,
        @SerializedName("key") val key: String,
    )
}
