package app.launcher

import app.presenter.ChatPresenter
import ru.telrazo.app.mvp.activities.ChatActivity

/**
 * Binds the activity's "chatPresenter" property to a ChatPresenter from the activity's provider.
 */
class ChatPresenterBinder: zb.i_2<ChatActivity>() {
    override fun a() = arrayListOf<ac.a_2<ChatActivity>>(
        PresenterBinding()
    )

    inner class PresenterBinding: ac.a_2<ChatActivity>(
        "chatPresenter", ChatPresenter::class.java
    ) {
        override fun a(fragment: ChatActivity, presenter: zb.g<*>) {
            // The parameter is named fragment but holds the ChatActivity.
            fragment.chatPresenter = presenter as ChatPresenter
        }
        override fun b(fragment: ChatActivity): zb.g<*> {
            return fragment.provider.get()
        }

    }
}
