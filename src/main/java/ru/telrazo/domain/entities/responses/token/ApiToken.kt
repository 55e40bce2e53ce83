/*
 * Maps a token response from JSON: key and csrftoken strings, a creation string, an untyped groups
 * list, and the Profile stored under key user.
 */
package ru.telrazo.domain.entities.responses.token

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ru.telrazo.domain.entities.responses.personal.Profile

@Keep
data class ApiToken(
    @SerializedName("created") val created: String,
    @SerializedName("groups") val groups: List<Any>,
    @SerializedName("key") val key: String,
    @SerializedName("csrftoken") val csrftoken: String,
    @SerializedName("user") val profile: Profile
)
