/*
 * Converts ReceiveAction enum values to and from their systemName string in JSON. Serializing
 * writes that name as a bare string primitive. Deserializing scans every enum value for an exact,
 * case-sensitive match and falls back to UNKNOWN for any name it does not recognise.
 */
package ru.telrazo.domain.entities.socket.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.telrazo.domain.entities.socket.receive.ReceiveEvent

class ReceiveActionConverter :
    JsonDeserializer<ReceiveEvent.ReceiveAction>,
    JsonSerializer<ReceiveEvent.ReceiveAction> {

    override fun serialize(
        src: ReceiveEvent.ReceiveAction,
        type: Type?,
        context: JsonSerializationContext?
    ) = JsonPrimitive(src.systemName)

    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ) = json.asString.let { name -> ReceiveEvent.ReceiveAction.values().find { it.systemName == name } }
        ?: ReceiveEvent.ReceiveAction.UNKNOWN
}
