/*
 * View contract adding lifecycle-style hooks and a message callback that takes content and a
 * title.
 */
package app.esim

import app.events.BaseView

interface ScreenCallback: BaseView {
    fun onRetry()
    fun onStart()
    fun onStop()
    fun onMessage(con: String, title: String)
}
