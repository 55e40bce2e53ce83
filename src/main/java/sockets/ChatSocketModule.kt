package sockets

import api.service.SessionApi
import app.chat.socket.ChatApi
import data.api.ChatRepository
import preferences.Preferences

/**
 * Chat bindings: the repository the chat socket client reads its init data and token from.
 */
class ChatSocketModule {
    fun provideChatRepository(chatApi: ChatApi, sessionApi: SessionApi, preferences: Preferences): ChatRepository =
        app.repository.ChatRepository(chatApi, sessionApi, preferences)
}
