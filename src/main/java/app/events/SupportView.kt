/*
 * Support view: message display, open and close notifications, and a menu.
 */
package app.events

interface SupportView : BaseView {
    fun showSupportMessage(text: String)
    fun onSupportClosed()
    fun onSupportOpened()
    fun showSupportMenu()
}
