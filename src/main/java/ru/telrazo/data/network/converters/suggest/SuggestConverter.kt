/*
 * Wraps the object found under the "data" key in a Suggest, and lets the Gson context pick the
 * deserializer registered for Suggest.Data.
 */
package ru.telrazo.data.network.converters.suggest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import ru.telrazo.data.network.converters.BaseConverter
import ru.telrazo.domain.entities.responses.suggest.Suggest
import java.lang.reflect.Type

internal class SuggestConverter : BaseConverter<Suggest>() {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Suggest =
        Suggest(data = json.asJsonObject["data"]?.let {
            // When the "data" key is absent, the elvis branch substitutes an empty Suggest.Data().
            context.deserialize<Suggest.Data>(it, Suggest.Data::class.java)
        } ?: Suggest.Data())
}
