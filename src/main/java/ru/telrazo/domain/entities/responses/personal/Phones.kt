/*
 * Lists phone numbers with a status code. PhoneType turns type-name strings into enum values and
 * falls back to UNKNOWN.
 */
package ru.telrazo.domain.entities.responses.personal

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class Phones(val phones: ArrayList<Phone>, val status: Int) {

    @Keep
    data class Phone(val msisdn: String, val type: PhoneType, val isCurrent: Boolean) {
        fun isEsim(): Boolean = type == PhoneType.ESIM
    }

    enum class PhoneType(val typeName: String?) {
        UNKNOWN(null),
        ESIM("eSIM"),
        USIM("USIM");

        companion object {
            /**
             * Matches typeName exactly, so case counts. For example, "esim" finds no match and
             * gives UNKNOWN. UNKNOWN's own null typeName never matches a name.
             */
            fun getByTypeName(name: String): PhoneType {
                return values().firstOrNull { it.typeName == name } ?: UNKNOWN
            }
        }
    }
}
