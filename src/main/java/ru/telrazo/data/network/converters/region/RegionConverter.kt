/*
 * Builds a Region from one JSON object by reading each snake_case key through helpers inherited
 * from BaseConverter and passing the results into a single constructor call.
 */
package ru.telrazo.data.network.converters.region

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import ru.telrazo.data.network.converters.BaseConverter
import ru.telrazo.domain.entities.responses.region.Region
import java.lang.reflect.Type

internal class RegionConverter : BaseConverter<Region>() {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Region {
        // asJsonObject throws IllegalStateException when the element is not a JSON object, so an
        // array or primitive fails here instead of producing a partial Region.
        val jsonObject = json.asJsonObject
        // Several keys differ from the property they feed: ext_key feeds externalKey, active feeds
        // isActive, and delivery_term_before and delivery_term_after feed deliveryInfoAm and
        // deliveryInfoPm. parent_id and parent are separate keys and are read by different
        // helpers.
        return Region(
            id = getInt(jsonObject, "id"),
            externalKey = getIntSafe(jsonObject, "ext_key"),
            name = getString(jsonObject, "name"),
            displayName = getString(jsonObject, "display_name"),
            order = getInt(jsonObject, "order"),
            parentId = getInt(jsonObject, "parent_id"),
            parent = getIntSafe(jsonObject, "parent"),
            isActive = getBoolean(jsonObject, "active"),
            isDeliveryAvailable = getBoolean(jsonObject, "delivery_availability"),
            deliveryInfoAm = getString(jsonObject, "delivery_term_before"),
            deliveryInfoPm = getString(jsonObject, "delivery_term_after"),
            latitude = getDoubleFromComma(jsonObject, "latitude"),
            longitude = getDoubleFromComma(jsonObject, "longitude"),
            createdAt = getCalendar(jsonObject, "created_at"),
            updatedAt = getCalendar(jsonObject, "updated_at"),
        )
    }
}
