/*
 * Maps Product.Option.Type to and from a bare JSON string holding its systemName; deserialize
 * resolves that string through getBySystemName, the same lookup that ProductOptionConverter
 * applies to the "unit_display_name" value.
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

class ProductOptionTypeConverter : JsonSerializer<Product.Option.Type>, JsonDeserializer<Product.Option.Type> {
    override fun serialize(src: Product.Option.Type, typeOfSrc: Type, context: JsonSerializationContext): JsonPrimitive {
        return JsonPrimitive(src.systemName)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Product.Option.Type {
        // A JSON object in this position makes asString throw, so the value must be a primitive.
        val systemName = json.asString

        return Product.Option.Type.getBySystemName(systemName)
    }
}
