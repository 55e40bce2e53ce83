/*
 * Gson-mapped status response: a numeric status code, a transfer phone, optional timing, donor and
 * texts, an error flag, and optional buttons whose action strings map onto a small enum.
 */
package ru.telrazo.domain.entities.responses.mnp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class MNPStatus(
    @b_2("mnpId")
    val mnpId: Int,
    @b_2("status_code")
    val statusCode: Int,
    @b_2("transfer_phone")
    val transferPhone: String,
    @b_2("transfer_at")
    val transferAt: String?,
    @b_2("donor")
    val donor: String?,
    @b_2("title")
    val title: String?,
    @b_2("description")
    val description: String?,
    @b_2("buttons")
    val buttons: List<Button>?,
    @b_2("isError")
    val isError: Boolean,
) {
    @Keep
    data class Button(
        @b_2("text")
        val text: String,
        @b_2("action")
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
                 * Linear search over entries by wire string; any unmatched value, such as "open",
                 * falls back to UNKNOWN instead of throwing as valueOf would.
                 */
                fun fromValue(value: String): Action = entries.find { it.value == value } ?: UNKNOWN
            }
        }
    }
}
