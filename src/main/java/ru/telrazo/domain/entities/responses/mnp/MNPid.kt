package ru.telrazo.domain.entities.responses.mnp

import androidx.annotation.Keep
import j8.b_2

/**
 * Keep retains the class and field names; the property is named by the "mnpId" key.
 */
@Keep
data class MNPid(
    @b_2("mnpId")
    val mnpId: Int,
)
