/*
 * Moxy binder for ChatActivity with one presenter field, "chatPresenter". providePresenter gets
 * the instance from the activity's presenterProvider, and bind assigns it to chatPresenter.
 */
package app.launcher

import app.presenter.ChatPresenter
import ru.telrazo.app.mvp.activities.ChatActivity
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class ChatPresenterBinder : PresenterBinder<ChatActivity>() {
    override fun getPresenterFields(): List<PresenterField<in ChatActivity>> = arrayListOf(
        PresenterBinding()
    )

    inner class PresenterBinding : PresenterField<ChatActivity>(
        "chatPresenter", null, ChatPresenter::class.java
    ) {
        override fun bind(target: ChatActivity, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if Moxy passes a presenter that is not a ChatPresenter.
            target.chatPresenter = presenter as ChatPresenter
        }

        override fun providePresenter(target: ChatActivity): MvpPresenter<*> = target.presenterProvider.get()
    }
}
