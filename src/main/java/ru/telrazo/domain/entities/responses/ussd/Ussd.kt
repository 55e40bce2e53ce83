package ru.telrazo.domain.entities.responses.ussd

import androidx.annotation.Keep
import j8.b_2

/**
 * Keep stops shrinking from renaming these fields, since they are bound by the serialized names in
 * b_2.
 */
@Keep
class Ussd(
    @b_2("count")
    val count: Int,
    @b_2("results")
    val commands: List<Command>
) {
    @Keep
    class Command(
        @b_2("id")
        val id: Int,
        @b_2("name")
        val name: String,
        @b_2("ussd_connect")
        val enableCommand: String,
        @b_2("ussd_disconnect")
        val disableCommand: String?
    )
}
