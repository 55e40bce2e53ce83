/*
 * Chat access: initChat and getToken deliver their results as Singles, while getChatUrl returns
 * its String directly.
 */
package data.api

import ru.telrazo.domain.entities.responses.chat.ChatInit
import io.reactivex.Single

interface ChatRepository {

    fun initChat(): Single<ChatInit>

    fun getChatUrl(): String

    fun getToken(): Single<String>

}
