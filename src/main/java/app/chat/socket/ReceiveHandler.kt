/*
 * Decodes each incoming frame in two passes: it reads only the action, then parses the frame as
 * the matching event class. It then updates the chat client's connection flag, heartbeat, message
 * list, operator and subjects from that event. Every decoded event, of any kind, is logged and
 * pushed to eventFlow last.
 */
package app.chat.socket

import app.recycler.model.AppLogger
import ru.telrazo.domain.entities.socket.SocketMessage
import ru.telrazo.domain.entities.socket.SocketUnknownMessage
import ru.telrazo.domain.entities.socket.receive.EventAuthorizationReplay
import ru.telrazo.domain.entities.socket.receive.EventCsiRequest
import ru.telrazo.domain.entities.socket.receive.EventHistoryReplay
import ru.telrazo.domain.entities.socket.receive.EventPong
import ru.telrazo.domain.entities.socket.receive.EventReceiveMessage
import ru.telrazo.domain.entities.socket.receive.EventReceiveOperator
import ru.telrazo.domain.entities.socket.receive.EventState
import ru.telrazo.domain.entities.socket.receive.EventSubscribed
import ru.telrazo.domain.entities.socket.receive.ReceiveEvent

internal class ReceiveHandler(private val chatSocket: ChatSocketClient) : (String) -> Unit {
  override fun invoke(p1: String) {
    AppLogger.debug(chatSocket, "Receive from Server: $p1")
    val gson = chatSocket.config.gson

    // UNKNOWN decodes as the base ReceiveEvent. SUBSCRIBED, PONG and STATE events have no branch
    // of their own below, so they reach the else branch together with UNKNOWN.
    val type = when (gson.fromJson(p1, ReceiveEvent::class.java).action) {
      ReceiveEvent.ReceiveAction.AUTHORIZATION_REPLY -> EventAuthorizationReplay::class.java
      ReceiveEvent.ReceiveAction.SUBSCRIBED -> EventSubscribed::class.java
      ReceiveEvent.ReceiveAction.RECEIVE_MESSAGE -> EventReceiveMessage::class.java
      ReceiveEvent.ReceiveAction.RECEIVE_OPERATOR -> EventReceiveOperator::class.java
      ReceiveEvent.ReceiveAction.CSI_REQUEST -> EventCsiRequest::class.java
      ReceiveEvent.ReceiveAction.HISTORY_REPLY -> EventHistoryReplay::class.java
      ReceiveEvent.ReceiveAction.PONG -> EventPong::class.java
      ReceiveEvent.ReceiveAction.STATE -> EventState::class.java
      ReceiveEvent.ReceiveAction.UNKNOWN -> {
        ReceiveEvent::class.java
      }
    }

    val event = gson.fromJson(p1, type)

    when (event) {
      is EventAuthorizationReplay -> {
        chatSocket.connected = true
        chatSocket.heartbeat.start()
      }
      is EventReceiveMessage -> {
        // An agentId of 0 marks the client's own message. The photo comes from the last recorded
        // operator, or is empty if no operator event has arrived yet.
        val messages = event.data.data.values.map {
          SocketMessage(
            message = it.text,
            isMy = event.data.agentId == 0L,
            timestamp = it.time,
            operatorPhoto = chatSocket.operator?.photo.orEmpty(),
            id = event.data.id
          )
        }.sortedWith(SocketMessageTimeComparator())

        // distinctBy keeps the first entry for each id, and existing messages come first. An
        // incoming id that is already listed is therefore dropped: existing [5] plus incoming [5,
        // 6] gives [old 5, 6].
        val allMessages = (chatSocket.messagesSubject.value?.toMutableList() ?: ArrayList())
          .also { it.addAll(messages) }
          .distinctBy { it.id }

        allMessages.let(chatSocket.messagesSubject::onNext)
      }
      is EventReceiveOperator -> {
        chatSocket.operator = event.data
      }
      is EventCsiRequest -> {
        // Emits nothing until an operator event has been received.
        chatSocket.operator?.let(chatSocket.csiSubject::onNext)
      }
      is EventHistoryReplay -> {
        val agents = event.data.agents
        // A null message list becomes empty. A photo is looked up only for messages with a
        // non-zero agentId when agents is non-empty, and an unmatched agent gives an empty string.
        val messages = event.data.messages
          ?.map { message ->
            SocketMessage(
              message = message.data.text,
              isMy = message.agentId == 0L,
              timestamp = message.date,
              operatorPhoto = (
                agents?.isNotEmpty() == true
                  && message.agentId != 0L
                ).takeIf { it }
                ?.let { agents?.firstOrNull { agent -> agent.agentId == message.agentId }?.agentPhoto }
                .orEmpty(),
              id = message.id
            )
          }
          .orEmpty()
          .sortedWith(SocketMessageTimeOrderComparator())

        // A reply with fewer than two messages (0 or 1) marks the history as complete.
        if (messages.size < 2) {
          chatSocket.historyComplete = true
        }
        (chatSocket.messagesSubject.value?.toMutableList() ?: ArrayList())
          .plus(messages)
          .distinctBy { it.id }
          .let(chatSocket.messagesSubject::onNext)
        // Signals that a history page has been merged, after the message list is updated.
        chatSocket.historySubject.onNext(Unit)
      }
      else -> {
        // These events reach unknownSubject only when they carry errors; otherwise eventFlow below
        // is their only outlet.
        if (event.errors.orEmpty().isNotEmpty()) {
          val socketUnknownMessage = SocketUnknownMessage(event.errors)
          chatSocket.unknownSubject.onNext(socketUnknownMessage)
        }
      }
    }
    AppLogger.debug(chatSocket, "OnNext event: $event")
    chatSocket.eventFlow.onNext(event)
  }
}
