/*
 * Reads an additional product's id and name from a JSON object into a
 * Profile.Info.AdditionalProduct.
 */
package ru.telrazo.data.network.converters.profile

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.telrazo.data.network.converters.BaseConverter
import ru.telrazo.domain.entities.responses.personal.Profile

class ProfileInfoAdditionalProductConverter : BaseConverter<Profile.Info.AdditionalProduct>() {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Profile.Info.AdditionalProduct {
        // A non-object element throws here, and when this runs inside ProfileInfoConverter's list
        // mapping, that exception drops the whole additionalProducts list, not just this entry.
        val jsonObject = json.asJsonObject

        return Profile.Info.AdditionalProduct(
            id = getInt(jsonObject, "id"),
            name = getString(jsonObject, "name")
        )
    }
}
