/*
 * A Gson adapter that maps MNPStatus.Button.Action to and from a plain JSON string. Reading passes
 * the string to Action.fromValue, and writing emits the action's value.
 */
package ru.telrazo.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.telrazo.domain.entities.responses.mnp.MNPStatus

/**
 * Конвертер для десериализации/сериализации для действий кнопок в ответе со статусом MNP
 */
class MNPButtonActionConverter : JsonSerializer<MNPStatus.Button.Action>, JsonDeserializer<MNPStatus.Button.Action> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MNPStatus.Button.Action {
        // asString throws for JSON null, objects and arrays with other than one element, so such
        // input fails here.
        val type = json.asString
        return MNPStatus.Button.Action.fromValue(type)
    }

    override fun serialize(src: MNPStatus.Button.Action, typeOfSrc: Type, context: JsonSerializationContext): JsonPrimitive {
        return JsonPrimitive(src.value)
    }
}
