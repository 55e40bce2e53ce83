/*
 * Serializes a Product.Status as the bare JSON string of its systemName and deserializes by
 * passing that string to getBySystemName, so the status travels as that name alone.
 */
package ru.telrazo.data.network.converters.products

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import ru.telrazo.domain.entities.responses.product.Product

class ProductStatusConverter : JsonSerializer<Product.Status>, JsonDeserializer<Product.Status> {
    override fun serialize(src: Product.Status, typeOfSrc: Type, context: JsonSerializationContext): JsonPrimitive {
        return JsonPrimitive(src.systemName)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Product.Status {
        // asString turns numbers and booleans into their text before the lookup, while an object
        // makes it throw.
        val systemName = json.asString

        return Product.Status.getBySystemName(systemName)
    }
}
