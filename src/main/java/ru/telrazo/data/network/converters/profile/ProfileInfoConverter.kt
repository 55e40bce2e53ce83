/*
 * Builds a Profile.Info from its JSON object. The active product is decoded through getTyped, and
 * the additionalProducts array is decoded element by element through the context. Any failure
 * inside that array is reported to Sentry and becomes an empty list, so the rest of the profile
 * still loads.
 */
package ru.telrazo.data.network.converters.profile

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.sentry.Sentry
import java.lang.reflect.Type
import ru.telrazo.data.network.converters.BaseConverter
import ru.telrazo.domain.entities.responses.personal.Profile

class ProfileInfoConverter : BaseConverter<Profile.Info>() {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Profile.Info {
        val jsonObject = json.asJsonObject

        return Profile.Info(
            subscriptionExternalId = getInt(jsonObject, "subscription_ext_id"),
            status = getString(jsonObject, "status"),
            isLoyaltyAttendee = getBoolean(jsonObject, "loyalty_attendee"),
            additionalProducts = try {
                // A missing key gives null and an empty list with no report. An explicit JSON null
                // is a JsonNull, and its asJsonArray throws, which is caught and reported. One bad
                // element, as in [{...}, 5], empties the entire list.
                jsonObject.get("additionalProducts")?.asJsonArray?.map {
                    context.deserialize<Profile.Info.AdditionalProduct>(it, Profile.Info.AdditionalProduct::class.java)
                } ?: emptyList()
            } catch (e: Exception) {
                Sentry.captureException(e)
                emptyList()
            },
            facilityId = getInt(jsonObject, "facility_id"),
            activeProduct = getTyped(context, Profile.Info.ActiveProduct::class.java, jsonObject, "active_product_info")
        )
    }
}
