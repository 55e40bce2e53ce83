/*
 * Gson-mapped response listing section and widget modules, each with id, name, order and key.
 */
package ru.telrazo.domain.entities.responses.settings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops code shrinking from removing or renaming the members Gson fills by reflection.
 */
@Keep
data class ModuleSettings(
    @b_2("sectionSettings") val sectionSettings: ArrayList<Module>,
    @b_2("widgetSettings") val widgetSettings: ArrayList<Module>,
) {
    data class Module(
        @b_2("id") val id: Int,
        @b_2("name") val name: String,
        @b_2("order") val order: Int,
        @b_2("key") val key: String,
    )
}
