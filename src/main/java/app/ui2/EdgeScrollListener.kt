/*
 * Scroll listener that asks the chat presenter for more messages when position 0 is fully visible.
 * It skips the request if the list is empty, everything is loaded, or a load is already running.
 */
package app.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.ChatScrollListener
import ru.telrazo.app.mvp.activities.ChatActivity

/**
 * Когда первый элемент списка виден полностью, подгружает следующую порцию сообщений чата.
 */

abstract class EdgeScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if(layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            // The cast succeeds only when the concrete listener is a ChatScrollListener. Any other
            // subclass throws ClassCastException here.
            val chatActivity = (this as ChatScrollListener).chatActivity
            val adapter = chatActivity.messagesAdapter
            if(adapter.itemCount != 0 && !chatActivity.getChatPresenter().interactor.isAllLoaded() && !chatActivity.getChatPresenter().interactor.isLoading()) {
                chatActivity.getChatPresenter().requestMessagesRefresh()
            }
        }
    }
}

private val ChatScrollListener.chatActivity get() = activity

private fun ChatActivity.getChatPresenter() = chatPresenter
