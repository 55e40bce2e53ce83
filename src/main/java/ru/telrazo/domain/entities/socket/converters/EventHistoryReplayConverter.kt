/*
 * Builds an EventHistoryReplay from a Gson tree by hand, key by key. It reads the top-level data
 * object, turns the optional agents object into Agent instances and each entry of the messages
 * object into one Message. It then bundles these with the allowed extensions, available_operator
 * and chat_now into EventHistoryReplay.Data. Message times are scaled from seconds to
 * milliseconds. A missing required key or a value of the wrong JSON type makes deserialization
 * fail with an exception.
 */
package ru.telrazo.domain.entities.socket.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

import ru.telrazo.domain.entities.socket.Agent
import ru.telrazo.domain.entities.socket.Message
import ru.telrazo.domain.entities.socket.receive.EventHistoryReplay


class EventHistoryReplayConverter : JsonDeserializer<EventHistoryReplay> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EventHistoryReplay {
        val data = (json as JsonObject).get(DATA).asJsonObject
        // Agents are optional: with no agents key the list is null, not empty.
        val dataAgent = data.get(AGENTS)?.asJsonObject
        // Only the entry values are read; the keys of the agents object are ignored.
        val agents = dataAgent?.entrySet()?.map {
            val agent = it.value.asJsonObject
            Agent(
                agent.get(AGENT_ID).asLong,
                agent.get(AGENT_NAME).asString,
                agent.get(AGENT_PHOTO)?.asString,
                agent.get(GROUP_ID).asLong,
                agent.get(GROUP_NAME).asString,
                agent.get(LAST_UPDATE).asLong
            )
        }
        // Each element must be a JSON string; an empty array gives an empty list.
        val allowedExtensions = data.get(ALLOWED_EXTENSIONS).asJsonArray.map { it.asString }.toList()
        val availableOperator = data.get(AVAILABLE_OPERATOR).asInt
        val chatNow = data.get(CHAT_NOW).asInt
        val dataMessage = data.get(MESSAGES).asJsonObject
        val messages = dataMessage.entrySet().map {
            val msg = it.value.asJsonObject
            // Every payload in the message's data object is parsed, but only the last one is kept,
            // so an empty data object makes last() throw.
            val d = msg.get(DATA).asJsonObject.entrySet().map { msgData ->
                val m = msgData.value.asJsonObject
                // Times arrive in seconds and are stored in milliseconds
                Message.Data(
                    m.get(TIME).asLong * 1000,
                    m.get(TEXT).asString,
                    m.get(TYPE).asInt,
                    m.get(UUID)?.asString
                )
            }
            // A date of 5 becomes 5000; a missing messenger_type defaults to 0.
            Message(
                msg.get(DATE).asLong * 1000,
                msg.get(AGENT_ID).asLong,
                d.last(), msg.get(MESSENGER_TYPE)?.asInt ?: 0, msg.get(ID).asLong
            )
        }

        return EventHistoryReplay(
            data = EventHistoryReplay.Data(
                availableOperator,
                allowedExtensions,
                chatNow,
                agents,
                messages
            )
        )
    }

    /**
     * JSON key names shared by the nested lookups; agent_id and data are read at two levels.
     */
    companion object {
        private const val DATA = "data"
        private const val AGENTS = "agents"
        private const val ALLOWED_EXTENSIONS = "allowed_ext"
        private const val AVAILABLE_OPERATOR = "available_operator"
        private const val CHAT_NOW = "chat_now"
        private const val MESSAGES = "messages"
        private const val AGENT_ID = "agent_id"
        private const val AGENT_NAME = "agent_name"
        private const val AGENT_PHOTO = "agent_photo"
        private const val GROUP_ID = "group_id"
        private const val GROUP_NAME = "group_name"
        private const val LAST_UPDATE = "last_update"
        private const val DATE = "date"
        private const val ID = "id"
        private const val MESSENGER_TYPE = "messenger_type"
        private const val TIME = "time"
        private const val TEXT = "text"
        private const val TYPE = "type"
        private const val UUID = "uuid"
    }
}
