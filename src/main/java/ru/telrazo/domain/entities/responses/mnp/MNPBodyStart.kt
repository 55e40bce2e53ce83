package ru.telrazo.domain.entities.responses.mnp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep retains the class and field names; mnpId and code are named by their wire keys.
 */
@Keep
data class MNPBodyStart(
    @SerializedName("mnpId")
    val mnpId: Int,
    @SerializedName("code")
    val code: String
)
