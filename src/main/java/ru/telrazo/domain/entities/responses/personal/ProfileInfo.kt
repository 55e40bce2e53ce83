/*
 * Gson-mapped profile with all fields nullable and mutable, kept by @Keep through code shrinking;
 * the secondary constructor builds one from a Profile.
 */
package ru.telrazo.domain.entities.responses.personal

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ProfileInfo(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("acceptBankingInformation")
    var acceptBankingInformation: Boolean? = null,
) {
    /**
     * Maps a Profile field by field, with its isBankInfoAccept becoming acceptBankingInformation.
     */
    constructor(profile: Profile) : this(
        profile.id,
        profile.username,
        profile.firstName,
        profile.lastName,
        profile.email,
        profile.isBankInfoAccept
    )
}
