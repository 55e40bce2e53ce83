/*
 * View contract with a single callback for a session timeout.
 */
package app.mvp.dispatch

import app.events.BaseView

interface LogoutTimerView : BaseView {
    fun onSessionTimeout()
}
