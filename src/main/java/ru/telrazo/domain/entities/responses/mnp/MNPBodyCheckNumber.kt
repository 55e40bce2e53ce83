package ru.telrazo.domain.entities.responses.mnp

import androidx.annotation.Keep
import j8.b_2

/**
 * Keep retains the class and field names; the property is named by the "phone" key.
 */
@Keep
data class MNPBodyCheckNumber(
    @b_2("phone")
    val phone: String,
)
