package ru.telrazo.domain.entities.responses.mnp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Nullable fields may be absent from a status payload; statusCode and isError are required.
 */
@Keep
data class MNPStatus(
    @SerializedName("mnpId")
    val mnpId: Int,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("transfer_phone")
    val transferPhone: String,
    @SerializedName("transfer_at")
    val transferAt: String?,
    @SerializedName("donor")
    val donor: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("buttons")
    val buttons: List<Button>?,
    @SerializedName("isError")
    val isError: Boolean,
) {
    /**
     * Keep retains the nested class names as well.
     */
    @Keep
    data class Button(
        @SerializedName("text")
        val text: String,
        @SerializedName("action")
        val action: Action,
    ) {
        enum class Action(
            val value: String,
        ) {
            CANCEL("cancel"),
            CLOSE("close"),
            RETRY("retry"),
            UNKNOWN("unknown"),
            ;

            companion object {
                /**
                 * Any value not listed, including case variants, maps to UNKNOWN instead of
                 * throwing.
                 */
                fun fromValue(value: String): Action = entries.find { it.value == value } ?: UNKNOWN
            }
        }
    }
}
