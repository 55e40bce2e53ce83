package app.repository

import api.service.SessionApi
import app.chat.socket.ChatApi
import app.delivery.LambdaAdapter
import app.mnp.navigation.LambdaCallback
import app.mnp.navigation.LambdaConsumer
import app.recycler.model.AppLogger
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
     * Set by getToken; getChatUrl throws if it is read before any getToken call has set it.
     */
    private lateinit var cachedToken: String
    /**
     * Fixed chat id sent with every token request.
     */
    private val chatId = 997

    override fun initChat(): io.reactivex.Single<ChatInit> {
        return chatInitApi.getChatInit()
    }

    override fun getChatUrl(): String {
        return cachedToken
    }

    /**
     * Reuses the stored token when it is fresh, otherwise fetches a new one, caches it and saves
     * it with the current time.
     */
    override fun getToken(): io.reactivex.Single<String> {
        val saveTimestamp = prefs.getLong(0L, "CHAT_TOKEN_SAVE_TIMESTAMP")
        // A saved token is reused for 10 hours
        if (saveTimestamp > 0 && Calendar.getInstance().timeInMillis - saveTimestamp <= 36000000L) {
            cachedToken = prefs.getString("CHAT_TOKEN")
            return la.h_2(cachedToken)
        }
        val tokenRequest = la.i_2(chatTokenApi.initChat(1, chatId), LambdaConsumer(14, TokenMapper))
        val savingRequest = la.d_2(tokenRequest, LambdaAdapter(14, { v: String ->
            AppLogger.logDebug(this, "doOnSuccess")
            cachedToken = v
            prefs.putString("CHAT_TOKEN", v)
            prefs.putLong(Calendar.getInstance().timeInMillis, "CHAT_TOKEN_SAVE_TIMESTAMP")
        }))
        // Errors are logged here and still reach the subscriber.
        return la.b_2(savingRequest, LambdaCallback(18, { e: Throwable ->
            AppLogger.logError(this, e)
        }))
    }

    object TokenMapper: Function1<ChatToken, String> {
        override fun invoke(it: ChatToken): String {
            return it.token
        }
    }

}
