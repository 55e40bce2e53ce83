/*
 * Turns an active-product JSON object into a Profile.Info.ActiveProduct holding a key, a name and
 * three flags; ProfileInfoConverter requests this type for its "active_product_info" key.
 */
package ru.telrazo.data.network.converters.profile

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.telrazo.data.network.converters.BaseConverter
import ru.telrazo.domain.entities.responses.personal.Profile

class ProfileInfoActiveProductConverter : BaseConverter<Profile.Info.ActiveProduct>() {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Profile.Info.ActiveProduct {
        val jsonObject = json.asJsonObject

        // isNewTariff is read from "is_new_range", and externalKey is read with getInt here, while
        // the other converters read "ext_key" with getIntSafe.
        return Profile.Info.ActiveProduct(
            externalKey = getInt(jsonObject, "ext_key"),
            name = getString(jsonObject, "name"),
            isBaseProduct = getBoolean(jsonObject, "is_base_product"),
            isPerSecondProduct = getBoolean(jsonObject, "is_per_second_product"),
            isNewTariff = getBoolean(jsonObject, "is_new_range")
        )
    }
}
