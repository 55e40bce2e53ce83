/*
 * Decodes a Product.Option from three JSON shapes. A full object fills every field, a bare number
 * yields an option carrying only that id, and any other input, null included, yields a default
 * Option(). The parameters are nullable, unlike in the other converters here, so a null element
 * reaches the default branch rather than failing.
 */
package ru.telrazo.data.network.converters.products

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import ru.telrazo.data.network.converters.BaseConverter
import ru.telrazo.domain.entities.responses.product.Product

class ProductOptionConverter : BaseConverter<Product.Option>() {
    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Product.Option {
        return when {
            jsonElement is JsonObject -> {
                val jsonObject = jsonElement.asJsonObject

                // The option's type comes from the "unit_display_name" string, while externalKey
                // and amount are read with getIntSafe rather than getInt.
                Product.Option(
                    id = getInt(jsonObject, "id"),
                    name = getString(jsonObject, "name"),
                    externalKey = getIntSafe(jsonObject, "ext_key"),
                    description = getString(jsonObject, "description"),
                    counterType = getString(jsonObject, "counter_type"),
                    isArchive = getBoolean(jsonObject, "archive"),
                    amount = getIntSafe(jsonObject, "amount"),
                    type = Product.Option.Type.getBySystemName(getString(jsonObject, "unit_display_name")),
                    createdAt = getCalendar(jsonObject, "created_at"),
                    updatedAt = getCalendar(jsonObject, "updated_at")
                )
            }
            // A bare number is taken as the option id
            jsonElement != null && jsonElement is JsonPrimitive && jsonElement.asJsonPrimitive.isNumber -> {
                // For input 42 this gives Product.Option(42), while the JSON string "42" is not
                // isNumber and lands in the default branch.
                Product.Option(jsonElement.asJsonPrimitive.asInt)
            }
            else -> Product.Option()
        }
    }
}
