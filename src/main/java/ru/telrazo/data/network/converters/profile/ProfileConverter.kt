/*
 * Builds a Profile from the profile JSON object. Scalar fields are read by key, and the context
 * goes to getTyped for the nested "userRegion" and "profile_info" objects, which become
 * Profile.Region and Profile.Info.
 */
package ru.telrazo.data.network.converters.profile

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.telrazo.data.network.converters.BaseConverter
import ru.telrazo.domain.entities.responses.personal.Profile

class ProfileConverter : BaseConverter<Profile>() {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Profile {
        val jsonObject = json.asJsonObject

        // Several keys differ from the field names ("acceptBankingInformation" fills
        // isBankInfoAccept and "hasMNP" fills hasMnp), and the keys mix camelCase with snake_case,
        // so each one must match the server's spelling exactly.
        return Profile(
            id = getInt(jsonObject, "id"),
            username = getString(jsonObject, "username"),
            firstName = getString(jsonObject, "firstName"),
            lastName = getString(jsonObject, "lastName"),
            email = getString(jsonObject, "email"),
            isBankInfoAccept = getBoolean(jsonObject, "acceptBankingInformation"),
            region = getTyped(context, Profile.Region::class.java, jsonObject, "userRegion"),
            info = getTyped(context, Profile.Info::class.java, jsonObject, "profile_info"),
            hasMnp = getBoolean(jsonObject, "hasMNP")
        )
    }
}
