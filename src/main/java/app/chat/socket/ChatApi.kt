package app.chat.socket

import ru.telrazo.domain.entities.responses.chat.ChatToken
import z9.l_2

interface ChatApi {
    /**
     * Requests a chat token for the given project and messenger type.
     */
    @zc.o_2("webChat/init")
    fun initChat(
        @zc.t_2("projectId") projectId: Int,
        @zc.t_2("messengerType") messengerType: Int
    ): l_2<ChatToken>
}
