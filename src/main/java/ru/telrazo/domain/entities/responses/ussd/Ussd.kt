/*
 * Gson-mapped response holding a count and a list of USSD commands, with JSON keys mapped to
 * properties by @SerializedName and @Keep shielding both classes from code shrinking.
 */
package ru.telrazo.domain.entities.responses.ussd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Ussd(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val commands: List<Command>
) {
    /**
     * enableCommand is required, while disableCommand is nullable, so a command may arrive without
     * a disable string.
     */
    @Keep
    class Command(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("ussd_connect")
        val enableCommand: String,
        @SerializedName("ussd_disconnect")
        val disableCommand: String?
    )
}
