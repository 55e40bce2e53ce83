// Stands in for the operator's support chat: the REST steps (GET chat-init/ on the API host
// gives the signed client data (jws) and the chat host; POST webChat/init on the chat host gives a chat
// token) and the chat WebSocket at /chat/WebSocket (MockWebServer's WebSocket upgrade). The socket
// carries JSON text frames: auth, ping, history_request, send_message, csi_replay from the app;
// auth_replay (then the latest history_replay), pong, history_replay, receive_agent, receive_message, csi_request from here. Each
// subscriber's history is kept per phone; the operator (data file's chat.operator) answers every
// message with a reply built from it, joins the session first (receive_agent) and asks for a rating
// (csi_request) after chat.csiAfter messages of a session; the ratings are recorded.
package ru.telrazo.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.util.UUID

/** The block "chat" of stubs/backend.json plus what the chat keeps. */
class ChatData(
    var operator: ChatAgent = ChatAgent(),
    /** A session's operator asks for a rating after this many messages of the user. */
    var csiAfter: Int = 2,
    /** Messages per history_replay. */
    var pageSize: Int = 20,
    /** Per phone: the chat's messages, oldest first. */
    var histories: MutableMap<String, MutableList<ChatMessage>> = mutableMapOf(),
    /** Signed client data handed out by chat-init/ → the phone it was given to. */
    var clientData: MutableMap<String, String> = mutableMapOf(),
    /** Chat tokens handed out by webChat/init. */
    var tokens: MutableSet<String> = mutableSetOf(),
    var ratings: MutableList<ChatRating> = mutableListOf(),
    var nextId: Long = 1000,
)

class ChatAgent(var id: Long = 7, var name: String = "Оператор", var photo: String = "", var group: String = "Поддержка")

/** agentId 0: written by the user; date in seconds. */
class ChatMessage(var id: Long = 0, var date: Long = 0, var agentId: Long = 0, var text: String = "", var uuid: String? = null)

class ChatRating(var phone: String = "", var agentId: Long = 0, var rate: Int = 0, var text: String = "")

fun StubServer.chatRoutes() {
    api("GET", "chat-init/") { call ->
        edit {
            val phone = subscriberOf(call).phone
            val jws = "jws-" + UUID.randomUUID()
            chat.clientData[jws] = phone
            json(mapOf("jws" to jws, "host" to url))
        }
    }
    root("POST", "/webChat/init") { call ->
        if (call.query("projectId") != "1" || call.query("messengerType") != "997") throw HttpError(400, "Неизвестный проект")
        val token = "chat-" + UUID.randomUUID()
        edit { chat.tokens += token }
        json(mapOf("code" to 0, "api_version" to "1", "token" to token))
    }
    root("GET", "/chat/WebSocket") { MockResponse().withWebSocketUpgrade(ChatSocket(this)) }
}

/** One chat connection: frames in, frames out, the state in the server's data. */
private class ChatSocket(private val server: StubServer) : WebSocketListener() {
    private val gson = Gson()
    private var phone: String? = null
    private var sent = 0
    private var operatorJoined = false

    override fun onMessage(webSocket: WebSocket, text: String) {
        server.log("stub: chat socket <- ${text.take(300)}")
        val frame = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
        val replies = if (frame == null) listOf(failure("state", "JSON object expected")) else server.edit { answer(frame) }
        replies.forEach { reply -> gson.toJson(reply).also { server.log("stub: chat socket -> ${it.take(300)}") }.let(webSocket::send) }
    }

    /** The app closes (code 1000 when it leaves the chat): answer the close so the connection ends. */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        server.log("stub: chat socket closed: $t")
    }

    private fun failure(action: String, text: String) = mapOf("action" to action, "errors" to mapOf("0" to text))

    private fun StubData.answer(frame: JsonObject): List<Any> {
        val action = frame.get("action")?.asString
        val data = frame.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        if (action == "auth") {
            val token = frame.get("token")?.asString
            val owner = frame.get("clientDataJws")?.asString?.let { chat.clientData[it] }
            if (frame.get("projectId")?.asInt != 1 || token !in chat.tokens || owner == null) {
                return listOf(failure("auth_replay", "Чат недоступен: неверный токен"))
            }
            phone = owner
            // the latest page of the history follows the authorization (older pages on history_request)
            val latest = chat.histories[owner].orEmpty().takeLast(chat.pageSize)
            return listOf(mapOf("action" to "auth_replay", "data" to mapOf("success" to 1, "unread_counter" to 0, "available_operator" to 1)),
                historyReplay(latest))
        }
        // without a session only the pings go unanswered
        val phone = phone ?: return if (action == "ping") emptyList() else listOf(failure("state", "Нет авторизации"))
        val history = chat.histories.getOrPut(phone) { mutableListOf() }
        return when (action) {
            "ping" -> listOf(mapOf("action" to "pong"))
            "history_request" -> {
                val before = data.get("message_id")?.takeIf { !it.isJsonNull }?.asLong
                val page = history.filter { before == null || it.id < before }.takeLast(chat.pageSize)
                listOf(historyReplay(page))
            }
            "send_message" -> {
                val text = data.get("text")?.asString.orEmpty()
                if (text.isBlank()) return listOf(failure("receive_message", "Пустое сообщение"))
                val now = System.currentTimeMillis() / 1000
                val own = ChatMessage(chat.nextId++, now, 0, text, data.get("uuid")?.asString)
                history += own
                sent++
                val operator = chat.operator
                // the user's message comes back as stored (agent 0), then the operator's answer
                val out = mutableListOf<Any>(mapOf("action" to "receive_message", "data" to messageJson(own)))
                if (!operatorJoined) {
                    operatorJoined = true
                    out += mapOf("action" to "receive_agent", "data" to mapOf("agent_id" to operator.id, "agent_name" to operator.name, "agent_photo" to operator.photo))
                }
                val reply = ChatMessage(chat.nextId++, now, operator.id, "${operator.name}: получили ваше сообщение «$text», уже разбираемся.")
                history += reply
                out += mapOf("action" to "receive_message", "data" to messageJson(reply))
                if (sent == chat.csiAfter) out += mapOf("action" to "csi_request")
                out
            }
            "csi_replay" -> {
                val rate = data.get("rate")?.asInt ?: 0
                if (rate !in 1..5) return listOf(failure("state", "Оценка от 1 до 5"))
                chat.ratings += ChatRating(phone, chat.operator.id, rate, data.get("text")?.asString.orEmpty())
                emptyList()
            }
            else -> listOf(failure("state", "Неизвестное действие: $action"))
        }
    }

    private fun StubData.historyReplay(page: List<ChatMessage>): Map<String, Any> {
        val agents = page.filter { it.agentId != 0L }.map { it.agentId }.distinct().associate { id ->
            val operator = chat.operator
            id.toString() to mapOf("agent_id" to id, "agent_name" to operator.name, "agent_photo" to operator.photo,
                "group_id" to 1, "group_name" to operator.group, "last_update" to (page.lastOrNull()?.date ?: 0))
        }
        return mapOf("action" to "history_replay", "data" to mapOf("available_operator" to 1, "allowed_ext" to emptyList<String>(),
            "chat_now" to 0, "agents" to agents, "messages" to page.associate { it.id.toString() to messageJson(it) }))
    }

    private fun messageJson(m: ChatMessage) = mapOf("id" to m.id, "date" to m.date, "agent_id" to m.agentId, "messenger_type" to 997,
        "data" to mapOf("0" to mapOf("time" to m.date, "text" to m.text, "type" to 1, "uuid" to m.uuid)))
}
