/*
 * Touch handler for the chat input. A finger lifted over the field's right-hand drawable sends the
 * text through the presenter's interactor. Without waiting for the send to finish, it then appends
 * a local outgoing message to the adapter, scrolls to it and clears the field. Send errors go to
 * ChatErrorHandler, and the subscription joins the presenter's disposables.
 */
package app.launcher

import android.view.MotionEvent
import android.view.View
import app.chat.SocketMessageRecyclerItem as ChatMessage
import app.recycler.model.AppLogger
import app.format.toChatMessage as map
import app.presenter.ChatErrorHandler
import ru.telrazo.app.mvp.activities.ChatActivity
import ru.telrazo.domain.entities.socket.SocketMessage
import rx.applySchedulers
import ru.telrazo.app.databinding.ActivityChatBinding
import java.util.Calendar

class ChatSendTouchListener(val activity: ChatActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right-hand
            // drawable.
            val drawableEnd = 2
            // A tap on the end drawable of the input sends the message
            if (event.rawX >= activity.binding!!.input.right - activity.binding!!.input.compoundDrawables[drawableEnd].bounds
                    .width()
            ) {
                // Blank text returns false, leaving the touch unconsumed and nothing sent.
                if (activity.binding!!.input.text.isNullOrBlank()) return false
                val presenter = activity.chatPresenter
                val completable = presenter.interactor.sendMessage(activity.binding!!.input.text.toString())
                    .applySchedulers()
                val onError = ChatErrorHandler(presenter)
                val observer = completable.subscribe({}, { onError(it) })
                presenter.disposables.add(observer)
                // The text is read here and for the send, both before the field is cleared below.
                // Clearing first would send and show an empty message.
                val message: ChatMessage = SocketMessage(
                    activity.binding!!.input.text.toString(), true, Calendar.getInstance().timeInMillis,
                    "", AppLogger.messageId()
                ).map()
                val list = activity.messagesAdapter.items.toMutableList()
                list.add(message)
                activity.messagesAdapter.submit(list)
                synchronized(activity.messagesAdapter.items) {
                    activity.messagesAdapter.setItems(list)
                }
                // After the append, the new message is the last item, for example position 4 in a
                // list of five.
                activity.binding!!.rvChat.scrollToPosition(activity.messagesAdapter.itemCount - 1)
                activity.binding!!.input.setText("")
                activity.binding!!.input.clearFocus()
                return true
            }
        }
        return false
    }
}

/** The message field of the chat screen. */
private val ActivityChatBinding.input get() = etMessage

/** Shows the new list at once. */
private fun <T : app.ui2.Identifiable> app.ui2.BaseListAdapter<T>.submit(items: List<T>) = setItems(items)
