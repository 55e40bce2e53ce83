/*
 * Declares the Retrofit POST that starts a web chat for a project and messenger type, returning
 * the token as a Single.
 */
package app.chat.socket

import ru.telrazo.domain.entities.responses.chat.ChatToken
import io.reactivex.Single
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApi {
    @POST("webChat/init")
    fun initChat(
        @Query("projectId") projectId: Int,
        @Query("messengerType") messengerType: Int
    ): Single<ChatToken>
}
