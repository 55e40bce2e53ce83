package app.chat.mvp

import ratedialog.RateOperatorPresenter
import ru.telrazo.app.mvp.activities.ChatActivity

/**
 * Класс для привязки нужных объектов с ChatActivity
 */
interface ChatViewBinder {
    /**
     * Attaches the chat activity and the rate-operator handler to this binder.
     */
    fun attachActivity(activity: ChatActivity)
    fun attachChatHandler(chatHandler: RateOperatorPresenter)
    /** The chat screen's name for [attachActivity]. */
    fun inject(activity: ChatActivity) = attachActivity(activity)
}
