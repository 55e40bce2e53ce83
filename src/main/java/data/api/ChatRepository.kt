package data.api

import ru.telrazo.domain.entities.responses.chat.ChatInit
import z9.l_2

interface ChatRepository {

    fun getChatData(): l_2<ChatInit>

    /**
     * Synchronous, unlike the other calls.
     */
    fun getChatUrl(): String

    fun getToken(): l_2<String>

}
