/*
 * Maps Product.Category to and from a bare JSON string: serialize writes the category's
 * systemName, and deserialize reads a string and resolves it with getBySystemName, so in both
 * directions that one name is the form sent over the wire.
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

class ProductCategoryConverter : JsonSerializer<Product.Category>, JsonDeserializer<Product.Category> {
    override fun serialize(src: Product.Category, typeOfSrc: Type, context: JsonSerializationContext): JsonPrimitive {
        return JsonPrimitive(src.systemName)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Product.Category {
        // asString needs a primitive value here, because a JSON object in this position makes Gson
        // throw instead of yielding a name.
        val systemName = json.asString

        return Product.Category.getBySystemName(systemName)
    }
}
