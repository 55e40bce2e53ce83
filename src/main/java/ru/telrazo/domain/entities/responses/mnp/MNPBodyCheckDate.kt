package ru.telrazo.domain.entities.responses.mnp

import androidx.annotation.Keep
import j8.b_2

/**
 * Keep retains the class and field names, so the b_2 wire keys map to the same properties.
 */
@Keep
data class MNPBodyCheckDate(
    @b_2("mnpId")
    val mnpId: Int,
    @b_2("date")
    val date: String,
)
