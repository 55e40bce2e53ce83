/*
 * Maps SendAction values to their systemName as a JSON string and back. Reading compares the
 * incoming string exactly against each value's systemName in declaration order. When nothing
 * matches, the result is UNKNOWN rather than null or an exception.
 */
package ru.telrazo.domain.entities.socket.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.telrazo.domain.entities.socket.send.SendEvent

class SendActionConverter :
    JsonDeserializer<SendEvent.SendAction>,
    JsonSerializer<SendEvent.SendAction> {

    override fun serialize(
        src: SendEvent.SendAction,
        type: Type?,
        context: JsonSerializationContext?
    ) = JsonPrimitive(src.systemName)

    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ) = json.asString.let { name -> SendEvent.SendAction.values().find { it.systemName == name } }
        ?: SendEvent.SendAction.UNKNOWN
}
