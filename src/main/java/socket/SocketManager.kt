package socket

import app.events.flow.EventFlow
import app.events.stream.EventStream
import app.socket.result.SendEventResult
import ru.telrazo.domain.entities.socket.send.SendEvent

/**
 * Contract for the app's single socket connection. App calls disconnect when the last started
 * activity stops.
 */
interface SocketManager {

    val connectionState: EventStream<*>
    val stateFlow : EventFlow<*>
    val eventFlow : EventFlow<*>
    val messageFlow: EventFlow<*>
    val errorFlow: EventFlow<*>

    val isConnected: Boolean
    val isAuthorized: Boolean
    val isReconnecting: Boolean

    val sendResult: SendEventResult

    fun connect()

    fun disconnect()

    /**
     * Returns the outcome of this send; sendResult holds a result too.
     */
    fun sendEvent(event: SendEvent): SendEventResult
}
