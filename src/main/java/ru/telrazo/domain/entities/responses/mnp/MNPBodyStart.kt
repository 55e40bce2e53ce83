/*
 * Gson-mapped payload holding an integer mnpId and a string code, both non-nullable properties.
 */
package ru.telrazo.domain.entities.responses.mnp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class MNPBodyStart(
    @b_2("mnpId")
    val mnpId: Int,
    @b_2("code")
    val code: String
)
