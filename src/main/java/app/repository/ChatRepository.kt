/*
 * Gets a chat token and keeps it both in memory and in preferences, together with the time it was
 * saved. A saved token still inside the window is returned at once with no request. getChatUrl
 * only reads the in-memory copy, so getToken must have produced a value first. initChat passes
 * straight through to the session API.
 */
package app.repository

import api.service.SessionApi
import app.chat.socket.ChatApi
import android.util.Log
import io.reactivex.Single
import preferences.Preferences
import ru.telrazo.domain.entities.responses.chat.ChatInit
import ru.telrazo.domain.entities.responses.chat.ChatToken
import java.util.Calendar

class ChatRepository(
    private val chatTokenApi: ChatApi,
    private val chatInitApi: SessionApi,
    private val prefs: Preferences,
) : data.api.ChatRepository {
    /**
     * This is set both when the cache is reused and when the network call succeeds. Reading it
     * before either has happened throws UninitializedPropertyAccessException.
     */
    private lateinit var cachedToken: String
    private val chatId = 997

    override fun initChat(): io.reactivex.Single<ChatInit> {
        return chatInitApi.getChatInit()
    }

    override fun getChatUrl(): String {
        return cachedToken
    }

    override fun getToken(): io.reactivex.Single<String> {
        val saveTimestamp = prefs.getLong(0L, "CHAT_TOKEN_SAVE_TIMESTAMP")
        // A saved token is reused for 10 hours
        if (saveTimestamp > 0 && Calendar.getInstance().timeInMillis - saveTimestamp <= 36000000L) {
            // A missing stored token comes back as an empty string.
            cachedToken = prefs.getString("CHAT_TOKEN").orEmpty()
            return Single.just(cachedToken)
        }
        val tokenRequest = chatTokenApi.initChat(1, chatId).map(TokenMapper::invoke)
        // The token is stored before the new timestamp.
        val savingRequest = tokenRequest.doOnSuccess({ v: String ->
            Log.d("ChatRepository", "doOnSuccess")
            cachedToken = v
            prefs.putString("CHAT_TOKEN", v)
            prefs.putLong(Calendar.getInstance().timeInMillis, "CHAT_TOKEN_SAVE_TIMESTAMP")
        })
        // Errors are logged and still passed on, and nothing is cached.
        return savingRequest.doOnError({ e: Throwable ->
            Log.e("ChatRepository", "token", e)
        })
    }

    object TokenMapper: Function1<ChatToken, String> {
        override fun invoke(it: ChatToken): String {
            return it.token
        }
    }

}
