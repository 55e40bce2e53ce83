/*
 * Carries the Gson instance the socket client uses to serialize outgoing events.
 */
package app.chat.socket

import com.google.gson.Gson

class ChatSocketConfig(
    val gson: Gson,
    listener: socket.SocketManager
)
