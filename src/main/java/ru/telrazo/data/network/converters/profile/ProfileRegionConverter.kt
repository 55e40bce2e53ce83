/*
 * Reads a region JSON object into a Profile.Region holding ids, order, flags, coordinates and
 * timestamps, with each value fetched by its snake_case key through a BaseConverter helper.
 */
package ru.telrazo.data.network.converters.profile

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.telrazo.data.network.converters.BaseConverter
import ru.telrazo.domain.entities.responses.personal.Profile

class ProfileRegionConverter : BaseConverter<Profile.Region>() {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Profile.Region {
        val jsonObject = json.asJsonObject

        // Both "parent_id" and "parent" are read, into parentId and parent. externalKey and parent
        // use getIntSafe while the other integers use getInt, and the coordinates use getDouble
        // rather than the getDoubleFromComma used for prices.
        return Profile.Region(
            id = getInt(jsonObject, "id"),
            externalKey = getIntSafe(jsonObject, "ext_key"),
            name = getString(jsonObject, "name"),
            displayName = getString(jsonObject, "display_name"),
            order = getInt(jsonObject, "order"),
            parentId = getInt(jsonObject, "parent_id"),
            parent = getIntSafe(jsonObject, "parent"),
            isActive = getBoolean(jsonObject, "active"),
            isDeliveryAvailability = getBoolean(jsonObject, "delivery_availability"),
            latitude = getDouble(jsonObject, "latitude"),
            longitude = getDouble(jsonObject, "longitude"),
            createdAt = getCalendar(jsonObject, "created_at"),
            updatedAt = getCalendar(jsonObject, "updated_at")
        )
    }
}
