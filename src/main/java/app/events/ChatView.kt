/*
 * Chat view: adds message display and chat open and close notifications.
 */
package app.events

interface ChatView : BaseView {
    fun showMessage(text: String)
    fun onChatClosed()
    fun onChatOpened()
}
