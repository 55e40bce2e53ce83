/*
 * A Gson adapter that maps Phones.PhoneType to and from a plain JSON string. Reading passes the
 * string to getByTypeName, and writing emits typeName.
 */
package ru.telrazo.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.telrazo.domain.entities.responses.personal.Phones

/**
 * Конвертер для десериализации/сериализации для типа номера в сущность с информацией о телефонах
 */
class PhoneTypeConverter : JsonSerializer<Phones.PhoneType>, JsonDeserializer<Phones.PhoneType> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Phones.PhoneType {
        // Non-primitive elements such as JSON null or objects make asString throw before any
        // lookup happens.
        val type = json.asString
        return Phones.PhoneType.getByTypeName(type)
    }

    override fun serialize(src: Phones.PhoneType, typeOfSrc: Type, context: JsonSerializationContext): JsonPrimitive {
        return JsonPrimitive(src.typeName)
    }
}
